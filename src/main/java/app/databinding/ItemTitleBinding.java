/*
 * Exposes a title, a container, three icons and three tab labels for one layout. Its static
 * methods turn R.layout.cartoon_save_dialog into this binding type, either by inflating or by
 * binding an existing view. Each overload without a component argument adds DataBindingUtil's
 * default component and calls the matching overload that takes one. There is no bindable variable
 * here, so the class only carries view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public abstract class ItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    /**
     * Stores the eight views in the listed order after handing object, view and i to
     * ViewDataBinding. The numbered icons and tabs are plain separate fields, not an array, so
     * code that indexes them must name each one.
     */
    public ItemTitleBinding ( Object object , View view , int i ,  TextView tvTitle , LinearLayout llContainer , ImageView ivIcon1 , ImageView ivIcon2 , ImageView ivIcon3 , TextView tvTab1 , TextView tvTab2 , TextView tvTab3 ) {
        super ( object , view , i );
        this.tvTitle = tvTitle;
        this.llContainer = llContainer;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
    }

    @NonNull
    public static ItemTitleBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot ) {
        return inflate ( inflater , root , attachToRoot ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    public static ItemTitleBinding inflate ( @NonNull LayoutInflater inflater ) {
        return inflate ( inflater ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    public static ItemTitleBinding bind ( @NonNull View view ) {
        return bind ( view ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot , @Nullable Object component ) {
        // ViewDataBinding.inflateInternal inflates under root, attaching only if attachToRoot is
        // true. The cast assumes the result is an ItemTitleBinding.
        return ( ItemTitleBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . cartoon_save_dialog , root , attachToRoot , component );
    }

    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate ( @NonNull LayoutInflater inflater , @Nullable Object component ) {
        // Inflates with no parent and no attachment, so XML root layout parameters are dropped and
        // the caller places the root view.
        return ( ItemTitleBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . cartoon_save_dialog , null , false , component );
    }

    @Deprecated
    public static ItemTitleBinding bind ( @NonNull View view , @Nullable Object component ) {
        // Takes a view that is already inflated and returns its binding for the same layout id.
        return ( ItemTitleBinding ) ViewDataBinding . bind ( component , view , R . layout . cartoon_save_dialog );
    }
}
