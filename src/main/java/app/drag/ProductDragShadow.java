package app.drag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Drag shadow for a product: the product's picture, drawn at the size of its image view, held by
 * its centre. An image view not laid out yet gets a 64 dp square.
 */
public final class ProductDragShadow extends View.DragShadowBuilder {
    public final ImageView imageView;
    public final Context context;

    public ProductDragShadow(ImageView imageView, Context context) {
        super(imageView);
        this.imageView = imageView;
        this.context = context;
    }

    private int fallbackSize() {
        return (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : fallbackSize();
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : fallbackSize();
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            super.onDrawShadow(canvas);
            return;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        if (state == null) {
            super.onDrawShadow(canvas);
            return;
        }
        // A copy is drawn, so the alpha and bounds never touch the picture on screen.
        Drawable copy = state.newDrawable().mutate();
        copy.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        copy.setAlpha(200);
        copy.draw(canvas);
    }
}
