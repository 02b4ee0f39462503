package com.angogo.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A page bound to its layout and view model, like {@link BaseActivity}: {@link #initParam()} runs
 * once per fragment, on create; each new view is bound to the layout of
 * {@link #initContentView(LayoutInflater, ViewGroup, Bundle)} and the view model of the second type
 * argument, then {@link #initViewObservable()} runs.
 * <p>
 * {@link #lazyLoad()} runs each time the page becomes visible to the user and {@link #stopLoad()}
 * each time it stops being visible: visible means resumed, not hidden and, inside a pager that
 * still uses user-visible hints, the current page.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;
    public VM viewModel;

    /** The layout resource of this page. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The BR id of the view model variable in the layout. */
    public abstract int initVariableId();

    /** Reads the page's arguments; runs once, when the fragment is created. */
    public void initParam() {
    }

    /** Observes the view model's events; runs for every new view. */
    public void initViewObservable() {
    }

    /** The page has become visible to the user. */
    public abstract void lazyLoad();

    /** The page is no longer visible to the user. */
    public abstract void stopLoad();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        viewModel = (VM) new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(modelClass);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Intent intent = BaseActivity.buildIntent(requireContext(), params);
            Object requestCode = params.get(BaseViewModel.ParameterField.REQUEST_CODE);
            if (requestCode != null) {
                startActivityForResult(intent, (Integer) requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        initViewObservable();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(BaseActivity.newIntent(requireContext(), clz, bundle));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !isHidden()) {
            stopLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && !isHidden() && wasVisible != isVisibleToUser) {
            if (isVisibleToUser) {
                lazyLoad();
            } else {
                stopLoad();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() && getUserVisibleHint()) {
            if (hidden) {
                stopLoad();
            } else {
                lazyLoad();
            }
        }
    }
}
