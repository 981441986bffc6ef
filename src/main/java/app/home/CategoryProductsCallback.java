package app.home;

import com.caltanor.core.products.model.Category;

import java.util.List;

import app.market.products.CategoryTabsUpdater;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the subcategories fetched for the top category. They are kept on the top category,
 * the first one is selected and the category tabs are rebuilt; on an error only the loading flag
 * is lowered.
 */
public final class CategoryProductsCallback extends Lambda<Unit> implements Function2<List<? extends Category>, String, Unit> {
    public final Category topCategory;
    public final HomeViewModel viewModel;
    public final CategoryTabsUpdater updater;

    public CategoryProductsCallback(Category topCategory, HomeViewModel viewModel, CategoryTabsUpdater updater) {
        super(2);
        this.topCategory = topCategory;
        this.viewModel = viewModel;
        this.updater = updater;
    }

    @Override
    public Unit invoke(List<? extends Category> subcategories, String error) {
        if (error != null || subcategories == null) {
            viewModel.getLoading().setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (topCategory != null) {
            topCategory.setSubcategories((List<Category>) subcategories);
        }
        viewModel.selectCategory(CollectionsKt.firstOrNull(subcategories));
        updater.invoke();
        return Unit.INSTANCE;
    }
}
