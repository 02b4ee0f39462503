/*
 * Supplies a new list of three ClassifyEntity tabs with label types 1 to 3, all at text size 13,
 * with only the first selected.
 */
package app.support;

import com.elvitec.picture.entity.ClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyData {

    /**
     * Builds a fresh ArrayList on every call, so a caller can change selection on its copy without
     * affecting later calls.
     */
    public static List<ClassifyEntity> getTempBtData(){
          ArrayList<ClassifyEntity> list = new ArrayList<>();
        list.add(new ClassifyEntity().setClassifyName("模板").setSelected(true).setTextSize(13).setLabelType(1));
        list.add(new ClassifyEntity().setClassifyName("滤镜").setSelected(false).setTextSize(13).setLabelType(2));
        list.add(new ClassifyEntity().setClassifyName("编辑").setSelected(false).setTextSize(13).setLabelType(3));
        return list;
    }
}
