package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

/**
 * Both handlers share this callback, which takes a Category list and a String.
 */
public final class CategoryListCallback2 extends ke.j_2 implements je.q_2 {
    public final je.p<List<Category>, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // CategoriesParser is the handler given to i.b.j; it runs before i.b.e with the same
        // result.
        i.b.j(result, new CategoriesParser(this.callback));
        i.b.e(result, new CategoryListFailure(this.callback));
        return zd.n_2.a;
    }

    public CategoryListCallback2(je.p<? super List<Category>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<List<Category>, String, zd.n_2>) callback;
    }
}
