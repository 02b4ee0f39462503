package app.edit.listener;

import com.elvitec.picture.entity.GraffitiEntity;

/**
 * Graffiti panel → editor.
 */
public interface GraffitiListener {

    void graffitiItemCheck(GraffitiEntity graffitiEntity, float alpha);

    /**
     * @param color colour resource id
     */
    void onCheckColor(int color);

    void setIntensity(GraffitiEntity graffitiEntity, float value);

    void undo();

    void closeGraffiti();
}
