/*
 * Carries the parameters of one navigation step as a single serializable set of fields. The
 * sending screen fills it through chained setters, and the receiving screen reads the values back
 * with getters. No method does more than store or return one field. Because several getters are
 * named differently from their setters, anyone renaming or removing one side should trace the pair
 * through the field rather than by name. Fields that are never set keep Java defaults: 0, false or
 * null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 页面入口参数，放在 Bundle 的 "ENTRANCE_KEY" 下在页面之间传递。jumpEntrance 决定流程走向。
 * Some properties are set by one screen and read by the next under another name
 * (setLabelSource/getLabelSourceEntity, setIsCartoonFinish/isFinish, setCartoonException/isException,
 * setCartoonDisposePath/getOriginalUrl, setUserLut/isUseLut, setLutName/getMaterName); each such pair
 * shares one field. Setters return this so they can be chained.
 */
public class EntranceEntity implements Serializable {

    /**
     * No range check is made here, so any int is stored as given, and a reader must handle values
     * it does not expect.
     */
    private int jumpEntrance;
    /**
     * Ids default to 0 when never set; nothing here tells that apart from a real id of 0.
     */
    private int templateId;
    private int labelId;
    /**
     * Stored as given; a null or empty path is not rejected here.
     */
    private String path;
    private boolean collect;
    private boolean detail;
    private String templateName;
    private int templateType;
    private int insertType;
    private int lutId;
    private int lutLabelId;
    private boolean useLut;
    private String lutName;
    /**
     * This field and the next three hold whole objects. Their types must also be Serializable, or
     * the fields must be null, for the entity to be written with Java serialization; otherwise
     * writing fails with NotSerializableException.
     */
    private LabelSourceEntity labelSource;
    private SourceEntity sourceEntity;
    private LabelSourceEntity.LocationEntity locationEntity;
    private RotationEntity.TopRotationListBean topRotationListBean;
    private boolean matter;
    private boolean volcano;
    private boolean retouch;
    /**
     * Stored without bounds; a reader that uses it as an index must check it against its list
     * size.
     */
    private int position;
    private String displayId;
    private String displayName;
    private boolean cartoonFinish;
    private boolean cartoonException;
    private String cartoonDisposePath;
    private boolean smart;
    private boolean puzzleType;
    /**
     * Any int is accepted and returned unchanged; the class gives the value no meaning.
     */
    private int permissionType;
    private boolean insertSmartEdit;

    public int getJumpEntrance() {
        return jumpEntrance;
    }

    public EntranceEntity setJumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        return this;
    }

    public int getTemplateId() {
        return templateId;
    }

    public EntranceEntity setTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }

    public int getLabelId() {
        return labelId;
    }

    public EntranceEntity setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    public String getPath() {
        return path;
    }

    public EntranceEntity setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * The reader for collect uses a get- prefix rather than is-; it returns false until
     * setCollect(true) is called.
     */
    public boolean getCollect() {
        return collect;
    }

    public EntranceEntity setCollect(boolean collect) {
        this.collect = collect;
        return this;
    }

    public boolean isDetail() {
        return detail;
    }

    /**
     * Setter for the flag read by isDetail. The setter keeps the Is prefix while the getter does
     * not, so search by the field when tracing uses.
     */
    public EntranceEntity setIsDetail(boolean detail) {
        this.detail = detail;
        return this;
    }

    public String getTemplateName() {
        return templateName;
    }

    public EntranceEntity setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public int getTemplateType() {
        return templateType;
    }

    public EntranceEntity setTemplateType(int templateType) {
        this.templateType = templateType;
        return this;
    }

    public int getInsertType() {
        return insertType;
    }

    public EntranceEntity setInsertType(int insertType) {
        this.insertType = insertType;
        return this;
    }

    public int getLutId() {
        return lutId;
    }

    public EntranceEntity setLutId(int lutId) {
        this.lutId = lutId;
        return this;
    }

    public int getLutLabelId() {
        return lutLabelId;
    }

    public EntranceEntity setLutLabelId(int lutLabelId) {
        this.lutLabelId = lutLabelId;
        return this;
    }

    /** Set by the editor (setUserLut), read by the finish page (isUseLut). */
    public boolean isUseLut() {
        return useLut;
    }

    public EntranceEntity setUserLut(boolean useLut) {
        this.useLut = useLut;
        return this;
    }

    /** Set by the editor (setLutName), read by the finish page (getMaterName). */
    public String getMaterName() {
        return lutName;
    }

    public EntranceEntity setLutName(String lutName) {
        this.lutName = lutName;
        return this;
    }

    /** Set by the gallery (setLabelSource), read by the editor (getLabelSourceEntity). */
    public LabelSourceEntity getLabelSourceEntity() {
        return labelSource;
    }

    public EntranceEntity setLabelSource(LabelSourceEntity labelSource) {
        this.labelSource = labelSource;
        return this;
    }

    public SourceEntity getSourceEntity() {
        return sourceEntity;
    }

    public EntranceEntity setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
        return this;
    }

    public LabelSourceEntity.LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public EntranceEntity setLocationEntity(LabelSourceEntity.LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
        return this;
    }

    public RotationEntity.TopRotationListBean getTopRotationListBean() {
        return topRotationListBean;
    }

    public EntranceEntity setTopRotationListBean(RotationEntity.TopRotationListBean topRotationListBean) {
        this.topRotationListBean = topRotationListBean;
        return this;
    }

    public boolean isMatter() {
        return matter;
    }

    public EntranceEntity setMatter(boolean matter) {
        this.matter = matter;
        return this;
    }

    public boolean isVolcano() {
        return volcano;
    }

    public EntranceEntity setVolcano(boolean volcano) {
        this.volcano = volcano;
        return this;
    }

    public boolean isRetouch() {
        return retouch;
    }

    public EntranceEntity setRetouch(boolean retouch) {
        this.retouch = retouch;
        return this;
    }

    public int getPosition() {
        return position;
    }

    /**
     * No bounds check; a negative value is stored as given.
     */
    public EntranceEntity setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getDisplayId() {
        return displayId;
    }

    /**
     * The id is a String, so null is distinct from an empty value and both pass through unchanged.
     */
    public EntranceEntity setDisplayId(String displayId) {
        this.displayId = displayId;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public EntranceEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /** Set with setIsCartoonFinish, read with isFinish. */
    public boolean isFinish() {
        return cartoonFinish;
    }

    /**
     * False until this is called with true; a reader of isFinish cannot tell "not finished" from
     * "never set".
     */
    public EntranceEntity setIsCartoonFinish(boolean cartoonFinish) {
        this.cartoonFinish = cartoonFinish;
        return this;
    }

    /** Set with setCartoonException (no face found), read with isException. */
    public boolean isException() {
        return cartoonException;
    }

    /**
     * Independent of cartoonFinish; both flags can be true at the same time, because nothing here
     * makes them exclusive.
     */
    public EntranceEntity setCartoonException(boolean cartoonException) {
        this.cartoonException = cartoonException;
        return this;
    }

    /** Set with setCartoonDisposePath (the cartoon service's originalUrl), read with getOriginalUrl. */
    public String getOriginalUrl() {
        return cartoonDisposePath;
    }

    /**
     * The value set here is the one returned by getOriginalUrl, and it stays null until this is
     * called.
     */
    public EntranceEntity setCartoonDisposePath(String cartoonDisposePath) {
        this.cartoonDisposePath = cartoonDisposePath;
        return this;
    }

    public boolean isSmart() {
        return smart;
    }

    public EntranceEntity setSmart(boolean smart) {
        this.smart = smart;
        return this;
    }

    public boolean isPuzzleType() {
        return puzzleType;
    }

    public EntranceEntity setPuzzleType(boolean puzzleType) {
        this.puzzleType = puzzleType;
        return this;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public EntranceEntity setPermissionType(int permissionType) {
        this.permissionType = permissionType;
        return this;
    }

    public boolean isInsertSmartEdit() {
        return insertSmartEdit;
    }

    /**
     * Defaults to false; like every boolean here, it changes only through its own setter.
     */
    public EntranceEntity setInsertSmartEdit(boolean insertSmartEdit) {
        this.insertSmartEdit = insertSmartEdit;
        return this;
    }
}
