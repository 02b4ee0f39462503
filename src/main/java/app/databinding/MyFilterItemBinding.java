/*
 * Binds one list item of R.layout.item_my_filter_list_item, a cover image and a name, to three
 * bindable values: the entry, the list view model and the item's position. Getters read the public
 * fields directly, while the setters are abstract, so the values move through a subclass that
 * implements them. The static inflate and bind helpers fill in DataBindingUtil's default component
 * where none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;
import com.elvitec.puzzle.R;

public abstract class MyFilterItemBinding extends ViewDataBinding {

    @Bindable
    public SourceEntity data ;

    public abstract void setData ( @Nullable SourceEntity value ) ;

    @Nullable
    public SourceEntity getData ( ) {
        return this.data;
    }

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final TextView tvName;
    
    @Bindable
    public MyFilterListFragmentViewModel model ;

    /**
     * Written by the abstract setPosition and read by getPosition. The field is named mPosition
     * although the accessors say Position. It is a boxed Integer, so it is null until set.
     */
    @Bindable
    public Integer mPosition ;

    public abstract void setModel ( @Nullable MyFilterListFragmentViewModel value ) ;

    public abstract void setPosition ( @Nullable Integer value ) ;

    @Nullable
    public MyFilterListFragmentViewModel getModel ( ) {
        return this.model;
    }

    @Nullable
    public Integer getPosition ( ) {
        return this.mPosition;
    }

    /**
     * Takes the name view before the cover view, which is the reverse of the field order above.
     * Callers must pass them in this order.
     */
    public MyFilterItemBinding ( Object object , View view , int i ,  TextView tvName , ShapeableImageView ivCover ) {
        super ( object , view , i );
        this.tvName = tvName;
        this.ivCover = ivCover;
    }

    @NonNull
    public static MyFilterItemBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot ) {
        return inflate ( inflater , root , attachToRoot ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    public static MyFilterItemBinding inflate ( @NonNull LayoutInflater inflater ) {
        return inflate ( inflater ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    public static MyFilterItemBinding bind ( @NonNull View view ) {
        return bind ( view ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    @Deprecated
    public static MyFilterItemBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot , @Nullable Object component ) {
        // Inflates the list item layout under root and casts the result to this type.
        return ( MyFilterItemBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . item_my_filter_list_item , root , attachToRoot , component );
    }

    @NonNull
    @Deprecated
    public static MyFilterItemBinding inflate ( @NonNull LayoutInflater inflater , @Nullable Object component ) {
        // Leaves the item detached from any parent. In a list adapter this lets the list attach
        // the view itself.
        return ( MyFilterItemBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . item_my_filter_list_item , null , false , component );
    }

    @Deprecated
    public static MyFilterItemBinding bind ( @NonNull View view , @Nullable Object component ) {
        // Returns the binding for an item view that is already inflated.
        return ( MyFilterItemBinding ) ViewDataBinding . bind ( component , view , R . layout . item_my_filter_list_item );
    }
}
