/*
 * A bottom-anchored, full-width sheet offers the two cartoon styles other than the one given
 * through setCartoonType. Tapping either style's icon or tab stores that style in currentType and
 * passes it to the listener's disposeCartoon. It then logs an analytics event named by
 * getCartoonName and dismisses. The title calls goFindPage instead, and the close icon only logs
 * and dismisses. setCartoonType must run before the first show, because onCreate reads cartoonType
 * once to build the choices.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ItemTitleBinding;

import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;

public class CartoonSaveDialog extends Dialog {
    public Activity context;
    public CartoonInterface listener;
    /**
     * cartoonType decides which styles are offered, and currentType holds the last chosen one for
     * getCartoonName; both start as "jpcartoon", and currentType is not copied from cartoonType.
     */
    public String cartoonType = "jpcartoon", currentType = "jpcartoon";

    public interface CartoonInterface {
        void disposeCartoon(String cartoonType);

        void goFindPage();
    }

    public CartoonSaveDialog(@NonNull Activity activity) {
        super(activity, R.style.Dialog_Fullscreen_f);
        context = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.cartoon_save_dialog, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        // Removing the decor view's default padding lets the MATCH_PARENT width below reach the
        // screen edges instead of being inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Offer the two styles other than the current one
        String proType, proTypeMain;
        int img, imgMain;
        // Example: cartoonType "hkcartoon" makes ivIcon2 offer "jpcartoon_head" and ivIcon3 offer
        // "jpcartoon"; any unrecognised value takes the default branch, the same as "jpcartoon".
        switch (cartoonType) {
            case "jpcartoon_head":
                proType = "hkcartoon";
                proTypeMain = "jpcartoon";
                img = R.drawable.icon_gang_feng;
                imgMain = R.drawable.icon_manga;
                break;
            case "hkcartoon":
                proType = "jpcartoon_head";
                proTypeMain = "jpcartoon";
                img = R.drawable.icon_cartoon_head;
                imgMain = R.drawable.icon_manga;
                break;
            case "jpcartoon":
            default:
                proType = "jpcartoon_head";
                proTypeMain = "hkcartoon";
                img = R.drawable.icon_cartoon_head;
                imgMain = R.drawable.icon_gang_feng;
                break;
        }
        binding.ivIcon2.setImageResource(img);
        binding.ivIcon3.setImageResource(imgMain);

        // Closing does not notify the listener; only the analytics event is sent.
        binding.ivIcon1.setOnClickListener(v -> {
            UMengAgent.onEvent("carfacepage_save_close");
            dismiss();
        });

        binding.tvTitle.setOnClickListener(v -> {
            if (listener != null) {
                listener.goFindPage();
            }
            UMengAgent.onEvent("carfacepage_save_back");
            dismiss();
        });

        // ivIcon2 and tvTab1 both choose proType, while ivIcon3 and tvTab2 both choose
        // proTypeMain; currentType is set first because reportUmeng reads it through
        // getCartoonName.
        binding.ivIcon2.setOnClickListener(v -> {
            currentType = proType;
            if (listener != null) {
                listener.disposeCartoon(proType);
            }
            reportUmeng();
            dismiss();
        });
        binding.ivIcon3.setOnClickListener(v -> {
            currentType = proTypeMain;
            if (listener != null) {
                listener.disposeCartoon(proTypeMain);
            }
            reportUmeng();
            dismiss();
        });
        binding.tvTab1.setOnClickListener(v -> {
            currentType = proType;
            if (listener != null) {
                listener.disposeCartoon(proType);
            }
            reportUmeng();
            dismiss();
        });
        binding.tvTab2.setOnClickListener(v -> {
            currentType = proTypeMain;
            if (listener != null) {
                listener.disposeCartoon(proTypeMain);
            }
            reportUmeng();
            dismiss();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        UMengAgent.onEvent("carfacepage_save_close");
        return super.onKeyDown(keyCode, event);
    }

    public CartoonSaveDialog setOnCartoonInterface(CartoonInterface listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this for chaining; a value set after the dialog was first shown does not change the
     * offered styles.
     */
    public CartoonSaveDialog setCartoonType(String cartoonType) {
        this.cartoonType = cartoonType;
        return this;
    }

    public CartoonSaveDialog showDialog() {
        show();
        return this;
    }

    public void reportUmeng() {
        UMengAgent.onEventOneKeyCount("carfacepage_finish_mhclick", "mh_name", getCartoonName());
    }

    /**
     * Maps currentType to the display name sent with the analytics event; unknown values get the
     * same name as "jpcartoon".
     */
    public String getCartoonName() {
        switch (currentType) {
            case "hkcartoon":
                return "全图港漫风";
            case "jpcartoon_head":
                return "人像日漫风";
            case "jpcartoon":
            default:
                return "全图日漫风";
        }
    }
}
