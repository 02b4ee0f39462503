/*
 * Wires the 我的 page's view model to its views. Once the view exists it builds the tab pager and
 * its indicator. It reacts to view model events by moving the pager, opening the login sheet and
 * requesting permission, and it refreshes the user name whenever isLogin changes. The puzzle and
 * smart entries share this fragment as their permission callback, so permissionType records which
 * one asked and decides where a grant or a denial goes.
 */
package com.elvitec.picture.home.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import app.databinding.MyFragmentBinding;

import com.agg.next.common.commonwidget.indicator.ViewPagerHelper;
import com.angogo.framework.BaseFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.widget.dialog.LoginDialog;

import java.util.List;

/**
 * 我的 (page 2 of home): settings, login, feedback, puzzle and smart entries, and the tabs of the
 * user's pages (choice/collect, filters, stickers).
 */
public class MyFragment extends BaseFragment<MyFragmentBinding, MyFragmentViewModel> implements PermissionJump.OnPermissionInterface {

    public static final int PERMISSION_TYPE_PUZZLE = 1;
    public static final int PERMISSION_TYPE_SMART = 2;
    /**
     * Set just before each request. Any value other than PERMISSION_TYPE_PUZZLE, including the
     * initial 0, takes the smart branch.
     */
    public int permissionType;
    public LoginDialog loginDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_my;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {
        // The pages live inside this page, so they are children of this fragment.
        viewModel.pagerAdapter.set(new MyFragmentPagerAdapter(getChildFragmentManager(), viewModel.titles));
        // Tab taps come back through viewpagerCurrent, observed on the next lines, to move the
        // pager.
        binding.tabIndicator.setNavigator(viewModel.initNavigator());
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
        viewModel.viewpagerCurrent.observe(this, index -> binding.viewPager.setCurrentItem(index));
        viewModel.showLogin.observe(this, v -> showLoginDialog());
        // Fires on each isLogin change, from lazyLoad or from the view model's login event;
        // showUser then reads the new value.
        viewModel.isLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showUser();
            }
        });
        viewModel.puzzlePermission.observe(this, v -> {
            permissionType = PERMISSION_TYPE_PUZZLE;
            PermissionJump.requestPermission(this);
        });
        viewModel.smartPermission.observe(this, v -> {
            permissionType = PERMISSION_TYPE_SMART;
            PermissionJump.requestPermission(this);
        });
    }

    public void showLoginDialog() {
        // Each showLogin event builds a fresh dialog.
        loginDialog = new LoginDialog(requireActivity());
        loginDialog.setLoginDialogInterface(new LoginDialog.LoginDialogInterface() {
            @Override
            public void loginWechat() {
                Login.getInstance().loginWechat(requireActivity());
            }

            @Override
            public void loginWeibo() {
                Login.getInstance().loginWeibo(requireActivity());
            }

            @Override
            public void cancel() {
            }
        });
        loginDialog.show();
    }

    @Override
    public void requestSuccess() {
        if (permissionType == PERMISSION_TYPE_PUZZLE) {
            viewModel.startPuzzleGallery();
        } else {
            viewModel.startSmartGallery();
        }
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        if (permissionType == PERMISSION_TYPE_PUZZLE) {
            viewModel.startPuzzlePermissionDenied();
        } else {
            viewModel.startSmartPermissionDenied();
        }
    }

    @Override
    public void reportPermission(List<String> deniedList, boolean isAllGranted) {

    }

    @Override
    public void lazyLoad() {
        // Calls showUser directly as well, because ObservableField.set does not notify when the
        // value is unchanged.
        viewModel.isLogin.set(Login.getInstance().isLogin());
        showUser();
    }

    /** The login row shows the signed-in user's name, else the login prompt. */
    private void showUser() {
        // Boolean.TRUE.equals tolerates a null isLogin. When the user is logged out, or Login has
        // no user info, the prompt string is shown.
        UserInfoEntity user = Boolean.TRUE.equals(viewModel.isLogin.get()) ? Login.getInstance().getAppUserInfo() : null;
        TextView name = binding.getRoot().findViewById(R.id.my_user_name);
        name.setText(user != null ? user.getNickName() : getString(R.string.text_my_login));
    }

    @Override
    public void stopLoad() {

    }
}
