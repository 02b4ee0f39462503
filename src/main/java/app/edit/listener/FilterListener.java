package app.edit.listener;

import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * Filter (LUT) panel → editor.
 */
public interface FilterListener {

    /**
     * @param lutPath path of the LUT png on disk
     */
    void updateFilter(String lutPath, LabelSourceEntity labelSourceEntity);

    void clearFilter();

    void closeFilter();
}
