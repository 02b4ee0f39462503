package app.edit.listener;

import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

/**
 * Template panel → editor.
 */
public interface TemplateListener {

    /**
     * A template was downloaded and its location.json read; the editor applies it.
     */
    void updateTemplate(LocationEntity locationEntity, LabelSourceEntity labelSource);

    void clearTemplate();

    void closeTemplate();
}
