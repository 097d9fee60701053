package com.daltadex.scf.commonhead.models;

/**
 * 标注形状
 */
public enum AnnotationShape {
    /** 三角形 */
    Triangle,
    /** 圆 */
    Circle,
    /** 正方形 */
    Square
}
