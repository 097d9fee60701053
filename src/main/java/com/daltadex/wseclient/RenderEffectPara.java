/*
 * Holds the parameters of one video render effect: an effect type plus a centre point and X and Y
 * radii, filled through either constructor, set or setType, with the int constants giving separate
 * numeric codes for the same effects.
 */
package com.daltadex.wseclient;

/**
 * @brief 渲染效果参数类
 * @detail 提供常量定义渲染效果参数和结构体，以及相应的类函数
 * */
public class RenderEffectPara {

	// 以下常量定义表示渲染效果的效果名，不能重复
	public final static int NONE_EFFECT = 0;						/**<无渲染效果	*/
	public final static int CIRCULAR_RENDER_EFFECT = 1; 			/**<圆形分角色	*/
	public final static int ELLIPSE_RENDER_EFFECT = 4;				/**<椭圆形分角色	*/
	public final static int ROUNDRECT_RENDER_EFFECT = 5;			/**<圆角分角色	*/
	public final static int FACE_DETECTION_EFFECT = 2; 		    /**<人脸识别效果	*/
	public final static int BLURRING_RENDER_EFFECT = 3;		        /**<模糊前景效果	*/		
	public final static int MAX_VIDEO_EFFECT = 100;				    /**<渲染效果继承者共同的起始标识	*/	

	/**
	 * 渲染效果类型枚举值
	 * */
	public enum WSE_Video_Effect_Type {
		/**
		 * These ordinals do not follow the int constants above, e.g. ELLIPSE_RENDER_EFFECT is 4
		 * there but ordinal 2 here, so convert between them by name, not by ordinal().
		 */
		NONE_EFFECT,               		///<无渲染效果
		CIRCULAR_RENDER_EFFECT,         ///<圆形分角色
		ELLIPSE_RENDER_EFFECT,			///<椭圆形分角色
		ROUNDRECT_RENDER_EFFECT,	    ///<圆角分角色
		FACE_DETECTION_EFFECT,			///<人脸识别效果
		BLURRING_RENDER_EFFECT,			///<模糊前景效果
		MAX_VIDEO_EFFECT            	///<渲染效果继承者共同的起始标识
	}

	public WSE_Video_Effect_Type effect_type; 		///<渲染的效果	@see WSE_Video_Effect_Type
	public float x0;								///<中心点X值
	public float y0;								///<中心点Y值
	public float x_radius;							///<X方向半径
	public float y_radius;							///<Y方向半径

	public RenderEffectPara() {
		effect_type = WSE_Video_Effect_Type.NONE_EFFECT; 
		x0 = 0;
		y0 = 0;
		x_radius = 0;
		y_radius = 0;
	}	
	public RenderEffectPara(WSE_Video_Effect_Type type, float x, float y, float xRadius, float yRadius) {
		effect_type = type;
		x0 = x;
		y0 = y;
		x_radius = xRadius;
		y_radius = yRadius;
	}
	/**
	 * Overwrites all five fields at once, so one instance can be reused instead of building a new
	 * one.
	 */
	public void set(WSE_Video_Effect_Type type, float x, float y, float xRadius, float yRadius) {
		effect_type = type;
		x0 = x;
		y0 = y;
		x_radius = xRadius;
		y_radius = yRadius;
	}
	public void setType(WSE_Video_Effect_Type type) {
		effect_type = type;
	}	
}
