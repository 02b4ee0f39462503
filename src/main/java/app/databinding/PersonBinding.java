/*
 * Gives the profile screen's views, an edit box, three images and four text fields, along with a
 * bindable PersonViewModel. The static helpers inflate or bind R.layout.activity_person_layout
 * into this type. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take it. The view model is read through the getter and set through an abstract setter
 * that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.person.PersonViewModel;
import com.elvitec.puzzle.R;

/**
 * 我的信息 页面
 */
public abstract class PersonBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvEmail;

    @Bindable
    public PersonViewModel personViewModel ;

    /**
     * Passes object, view and i to ViewDataBinding and then stores the eight views. The argument
     * order must match the field list: edit box, avatar, edit, delete, then name, sex, phone and
     * email.
     */
    public PersonBinding ( Object object , View view , int i ,  EditText editText , ImageView ivAvatar , ImageView ivEdit , ImageView ivDelete , TextView tvName , TextView tvSex , TextView tvPhone , TextView tvEmail ) {
        super ( object , view , i );
        this.editText = editText;
        this.ivAvatar = ivAvatar;
        this.ivEdit = ivEdit;
        this.ivDelete = ivDelete;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
    }

    public abstract void setPersonViewModel ( @Nullable PersonViewModel personViewModel ) ;

    @Nullable
    public PersonViewModel getPersonViewModel ( ) {
        return personViewModel;
    }

    @NonNull
    public static PersonBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot ) {
        return inflate ( inflater , root , attachToRoot ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    public static PersonBinding inflate ( @NonNull LayoutInflater inflater ) {
        return inflate ( inflater ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    public static PersonBinding bind ( @NonNull View view ) {
        return bind ( view ,  DataBindingUtil . getDefaultComponent ( ) );
    }

    @NonNull
    @Deprecated
    public static PersonBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup root , boolean attachToRoot , @Nullable Object component ) {
        // Inflates the profile layout and casts it. attachToRoot decides whether the view is added
        // to root.
        return ( PersonBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . activity_person_layout , root , attachToRoot , component );
    }

    @NonNull
    @Deprecated
    public static PersonBinding inflate ( @NonNull LayoutInflater inflater , @Nullable Object component ) {
        // Builds the view with no parent and does not attach it, so the caller must set it as
        // content or add it to a parent.
        return ( PersonBinding ) ViewDataBinding . inflateInternal ( inflater , R . layout . activity_person_layout , null , false , component );
    }

    @Deprecated
    public static PersonBinding bind ( @NonNull View view , @Nullable Object component ) {
        return ( PersonBinding ) ViewDataBinding . bind ( component , view , R . layout . activity_person_layout );
    }
}
