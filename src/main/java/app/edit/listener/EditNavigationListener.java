package app.edit.listener;

/**
 * Box panel navigation: opens the text sticker or the texture panel of the picture editor.
 */
public interface EditNavigationListener {

    void showTextStickerFragment();

    void showTextureFragment();
}
