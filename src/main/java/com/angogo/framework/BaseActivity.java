package com.angogo.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * A screen bound to its layout and view model. On create it binds the layout of
 * {@link #initContentView(Bundle)}, creates the view model of the second type argument, sets it
 * as the binding variable {@link #initVariableId()}, hands it this screen's lifecycle, then runs
 * {@link #initParam()} and {@link #initViewObservable()}. It carries out the view model's
 * startActivity and finish requests.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public B binding;
    public VM viewModel;
    public ImmersionBar immersionBar;

    /** The layout resource of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the view model variable in the layout. */
    public abstract int initVariableId();

    /** Reads the screen's parameters; runs after the binding and the view model exist. */
    public void initParam() {
    }

    /** Observes the view model's events. */
    public void initViewObservable() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initViewDataBinding(savedInstanceState);
        // Made once the content is set, so initContentView still finds it null.
        immersionBar = ImmersionBar.with(this);
        registerUIChangeLiveDataCallBack();
        initParam();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        viewModel = (VM) new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().getStartActivityEvent().observe(this, params -> {
            Intent intent = buildIntent(this, params);
            Object requestCode = params.get(BaseViewModel.ParameterField.REQUEST_CODE);
            if (requestCode != null) {
                startActivityForResult(intent, (Integer) requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, v -> finish());
    }

    /** An intent for a view model's start request. */
    static Intent buildIntent(Context context, Map<String, Object> params) {
        return newIntent(context, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
    }

    /**
     * The bundle's entries become the extras, and the whole bundle is also put under
     * {@link BaseViewModel.ParameterField#BUNDLE}: screens read it either way.
     */
    static Intent newIntent(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
            intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }
}
