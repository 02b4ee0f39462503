/*
 * Reads styled attributes from a TypedArray. When the attribute holds a resource reference, color
 * state lists and drawables are resolved through AppCompatResources; otherwise the TypedArray's
 * own getter is used. resolveIndex falls back to a second attribute index when the first is unset,
 * and getTextAppearance builds a Material TextAppearance only from a resource reference.
 */
package c.h.style;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.TextAppearance;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TypedArrayUtils {

    @StyleableRes
    public static int resolveIndex(TypedArray arr, @StyleableRes int index, @StyleableRes int latestStyleableName) {
        // Returns the fallback index whenever index has no value, even if the fallback is unset as
        // well.
        return !arr.hasValue(index) ? latestStyleableName : index;
    }

    @Nullable
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            // getResourceId yields the default 0 when the value is not a reference, such as an
            // inline color, so that case goes to the plain getter.
            if (resId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Also reached when AppCompat returns null; for an unset attribute this getter returns
        // null.
        return typedArray.getColorStateList(index);
    }

    @Nullable
    public static Drawable getDrawable(Context context, TypedArray typedArray, @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    public static TextAppearance getTextAppearance(Context context, TypedArray typedArray, @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        // Null when the attribute is unset or is not a resource reference.
        return null;
    }
}
