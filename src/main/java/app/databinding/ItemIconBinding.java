/*
 * Holds a root RelativeLayout, an icon and a label, and gives static helpers that inflate or bind
 * R.layout.loading_smart_layout into this type. The plain overloads fill in DataBindingUtil's
 * default component and call the overloads that take a component, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.puzzle.R;

public abstract class ItemIconBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvLabel;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps the three views. The views
     * must be given in the order root, icon, label.
     */
    public ItemIconBinding ( Object object , View view , int i ,  RelativeLayout rlRoot , ImageView ivIcon , TextView tvLabel ) {
        super ( object , view , i );
        this.rlRoot = rlRoot;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ItemIconBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot ) {
        return inflate ( inflater , root , attachToRoot ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    public static ItemIconBinding inflate ( @NonNull LayoutInflater inflater ) {
        return inflate ( inflater ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    public static ItemIconBinding bind ( @NonNull View view ) {
        return bind ( view ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    @Deprecated
    public static ItemIconBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot , @Nullable Object component ) {
        // The cast works only when the binding made for R.layout.loading_smart_layout is an
        // ItemIconBinding.
        return ( ItemIconBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . loading_smart_layout , root , attachToRoot , component );
    }

    @NonNull
    @Deprecated
    public static ItemIconBinding inflate ( @NonNull LayoutInflater inflater , @Nullable Object component ) {
        // Passing no parent and false leaves the returned view detached, so the caller must add
        // binding.getRoot() to a parent itself.
        return ( ItemIconBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . loading_smart_layout , null , false , component );
    }

    @Deprecated
    public static ItemIconBinding bind ( @NonNull View view , @Nullable Object component ) {
        // Looks up the binding for an existing view by this same layout id.
        return ( ItemIconBinding ) ViewDataBinding . bind ( component , view , R . layout . loading_smart_layout );
    }
}
