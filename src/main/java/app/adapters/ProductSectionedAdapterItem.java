/*
 * An immutable value that holds an optional Category, an optional Mix and an optional list of
 * sponsored Mixes. Its constructor uses a bit mask to fill in null defaults. It compares by value,
 * with a matching hash and a readable string form.
 */
package app.adapters;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HtmlBuilder;

public final class ProductSectionedAdapterItem {
    public final Category category;
    public final Mix mix;
    public final List<Mix> sponsoredMixes;

    public ProductSectionedAdapterItem() {
        this(null, null, null, 7);
    }

    /**
     * Bit mask for defaults: bit 1 nulls category, bit 2 nulls mix, and bit 4 nulls
     * sponsoredMixes. For example, mask 7 from the no-arg constructor nulls all three fields, and
     * mask 5 keeps only mix.
     */
    public ProductSectionedAdapterItem(Category category, Mix mix, List sponsoredMixes, int i) {
        category = (i & 1) != 0 ? null : category;
        mix = (i & 2) != 0 ? null : mix;
        sponsoredMixes = (i & 4) != 0 ? null : sponsoredMixes;
        this.category = category;
        this.mix = mix;
        this.sponsoredMixes = sponsoredMixes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSectionedAdapterItem)) {
            return false;
        }
        ProductSectionedAdapterItem other = (ProductSectionedAdapterItem) obj;
        // Each field is compared null-safely, so two items whose fields are all null are equal.
        if (!Intrinsics.areEqual(this.category, other.category) || !Intrinsics.areEqual(this.mix, other.mix) || !Intrinsics.areEqual(this.sponsoredMixes, other.sponsoredMixes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((hash(category) * 31) + hash(mix)) * 31 + hash(list), with null counting as 0.
        // Equal items therefore hash equal, and an all-null item hashes to 0.
        Category category = this.category;
        int categoryHash = (category == null ? 0 : category.hashCode()) * 31;
        Mix mix = this.mix;
        int mixHash = (categoryHash + (mix == null ? 0 : mix.hashCode())) * 31;
        List<Mix> list = this.sponsoredMixes;
        int listHash = 0;
        if (list != null) {
            listHash = list.hashCode();
        }
        return mixHash + listHash;
    }

    @Override
    public String toString() {
        // Produces text of the form ProductSectionedAdapterItem(category=..., mix=...,
        // sponsoredMixes=...), using each field's own string form.
        return HtmlBuilder.start("ProductSectionedAdapterItem(category=").append(this.category).append(", mix=").append(this.mix)
                .append(", sponsoredMixes=").append(this.sponsoredMixes).append(')').toString();
    }
}
