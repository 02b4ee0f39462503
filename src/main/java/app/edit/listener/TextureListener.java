package app.edit.listener;

/**
 * Texture panel → editor.
 */
public interface TextureListener {

    /**
     * @param texturePath path of the texture png on disk
     */
    void updateTexture(String texturePath);

    void clearTexture();

    void closeTextureFragment();
}
