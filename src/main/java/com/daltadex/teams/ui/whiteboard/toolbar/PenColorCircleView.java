package com.daltadex.teams.ui.whiteboard.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round button of the whiteboard toolbar and of the sticky-note dialog. It stands for a pen colour
 * ({@link WhiteboardToolbar.ToolRole}) or a drawing type ({@link WhiteboardToolbar.TypeRole}); a tap reports it to
 * the click handler. The toolbar's chosenPenView is one of these, declared in its layout.
 */
public class PenColorCircleView extends AppCompatImageView implements View.OnClickListener {

    /** Receives the taps of the buttons: the type buttons report their type, the colour buttons their role. */
    public interface ButtonClicked {
        void buttonTappedCallBack(WhiteboardToolbar.TypeRole type);

        void buttonTappedCallBack(WhiteboardToolbar.ToolRole role);
    }

    private static final int RING_COLOR = Color.GRAY;

    private ButtonClicked clickHandler;
    private WhiteboardToolbar.ToolRole role;
    private WhiteboardToolbar.TypeRole type;
    private boolean chosen;
    private boolean typeChosen;
    /** Whether the clear-all popup of the eraser button is showing. */
    private boolean hasShown;
    private WhiteboardToolbarCallback whiteboardToolbarCallback;

    public PenColorCircleView(Context context) {
        super(context);
        init();
    }

    public PenColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PenColorCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickHandler == null) {
            return;
        }
        if (type != null) {
            clickHandler.buttonTappedCallBack(type);
        } else if (role != null) {
            clickHandler.buttonTappedCallBack(role);
        }
    }

    public void setWhiteboardToolBarCallback(WhiteboardToolbarCallback whiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        setChosen(chosen, false);
    }

    /**
     * Marks a colour button chosen: it gets a ring around its circle, in the button's own colour when
     * {@code ringInOwnColor} is set (the sticky-note colours), grey otherwise.
     */
    public void setChosen(boolean chosen, boolean ringInOwnColor) {
        this.chosen = chosen;
        if (role != null) {
            int ring = ringInOwnColor ? role.getColorValue(getContext()) : RING_COLOR;
            setBackground(chosen ? circleWithRing(role.getColorValue(getContext()), ring)
                    : circle(role.getColorValue(getContext())));
        }
    }

    /** Marks a type button chosen: a chosen type sits on a grey disc. */
    public void setTypeChosen(boolean typeChosen) {
        this.typeChosen = typeChosen;
        setBackground(typeChosen ? circle(Color.LTGRAY) : null);
    }

    /** The drawable of a chosen colour button: the role's colour circle inside a ring. */
    public Drawable getCombinedColorDrawable(WhiteboardToolbar.ToolRole role) {
        return circleWithRing(role.getColorValue(getContext()), RING_COLOR);
    }

    private void setRole(WhiteboardToolbar.ToolRole role) {
        this.role = role;
        setChosen(chosen);
    }

    private void setType(WhiteboardToolbar.TypeRole type) {
        this.type = type;
        setImageResource(type.getType().getIndex());
        setTypeChosen(typeChosen);
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private Drawable circleWithRing(int color, int ringColor) {
        int width = Math.max(1, Math.round(2 * getResources().getDisplayMetrics().density));
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.TRANSPARENT);
        ring.setStroke(width, ringColor);
        LayerDrawable combined = new LayerDrawable(new Drawable[] {ring, circle(color)});
        combined.setLayerInset(1, 2 * width, 2 * width, 2 * width, 2 * width);
        return combined;
    }

    public static class Builder {
        private final Context context;
        private ButtonClicked clickHandler;
        private WhiteboardToolbar.ToolRole role;
        private WhiteboardToolbar.TypeRole type;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClickHandler(ButtonClicked clickHandler) {
            this.clickHandler = clickHandler;
            return this;
        }

        public Builder setRole(WhiteboardToolbar.ToolRole role) {
            this.role = role;
            return this;
        }

        public Builder setType(WhiteboardToolbar.TypeRole type) {
            this.type = type;
            return this;
        }

        public PenColorCircleView build() {
            PenColorCircleView view = new PenColorCircleView(context);
            view.clickHandler = clickHandler;
            if (role != null) {
                view.setRole(role);
            }
            if (type != null) {
                view.setType(type);
            }
            return view;
        }
    }
}
