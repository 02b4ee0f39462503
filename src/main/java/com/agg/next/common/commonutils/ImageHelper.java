package com.agg.next.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading with Glide. A model is a URL, a file path or a drawable resource id. Radii are
 * in dp.
 */
public class ImageHelper {

    /** Corner radius of the plain rounded loads, in dp. */
    private static final int DEFAULT_RADIUS = 5;

    public static void displayNormal(ImageView imageView, String url, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads at the given size. */
    public static void loadImage(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /** Loads without a placeholder. */
    public static void loadNotPlaceHolder(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /** Loads with rounded corners. */
    public static void loadRoundNormal(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context, DEFAULT_RADIUS)))
                .into(imageView);
    }

    /** Shows the placeholder until loaded, with no fade-in. */
    public static void displayFileNoAnim(ImageView imageView, String url, int placeholder, Context context) {
        Glide.with(context).load(url).placeholder(placeholder).dontAnimate().into(imageView);
    }

    /** A picture of the album at the given size, cropped to fill, with no fade-in. */
    public static void displayAlbumFileNoAnim(ImageView imageView, String url, Context context, int width, int height) {
        Glide.with(context).load(url).override(width, height).centerCrop().dontAnimate().into(imageView);
    }

    /** At the given size, cropped to fill, with the placeholder until loaded. */
    public static void loadNormalImageHavePlaceHolde(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        Glide.with(context).load(url).override(width, height).centerCrop().placeholder(placeholder).into(imageView);
    }

    /** At the given size, cropped to fill, with corners of the radius (dp) and the placeholder until loaded. */
    public static void loadRoundImageHavePlaceHolde(Context context, String url, ImageView imageView, int width, int height, int radius, int placeholder) {
        Glide.with(context).load(url).override(width, height).placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context, radius)))
                .into(imageView);
    }

    /** At the given size, cropped to fill, with corners of the radius (dp). */
    public static void loadRoundImageSmart(Context context, String url, ImageView imageView, int width, int height, int radius) {
        Glide.with(context).load(url).override(width, height)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context, radius)))
                .into(imageView);
    }
}
