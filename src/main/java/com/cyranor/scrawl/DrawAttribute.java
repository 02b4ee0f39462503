package com.cyranor.scrawl;

/**
 * 画板属性: what the DrawingBoardView draws with.
 */
public class DrawAttribute {

    /**
     * 画笔状态
     */
    public enum DrawStatus {
        /** 水彩笔 */
        PEN_WATER,
        /** 蜡笔 */
        PEN_CRAYON,
        /** 大号彩笔 */
        PEN_COLOR_BIG,
        /** 橡皮擦 */
        PEN_ERASER,
        /** 印章 */
        PEN_STAMP
    }
}
