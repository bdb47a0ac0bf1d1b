/*
 * Data-binding model for one selected BeHealthyTipCategory. setCategory and clear notify bindings,
 * and the name and id getters return null when nothing is selected.
 */
package pt.alvoria.somossantander.viewmodel;

import androidx.databinding.BaseObservable;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipCategory;

public class TipCategoryViewModel extends BaseObservable {

    /**
     * Starts as null, so every getter returns null until setCategory runs.
     */
    private BeHealthyTipCategory category;

    public void setCategory(BeHealthyTipCategory category) {
        this.category = category;
        notifyChange();
    }

    public void clear() {
        category = null;
        notifyChange();
    }

    public String getCategoryName() {
        return category != null ? category.getName() : null;
    }

    public BeHealthyTipCategory getCategory() {
        return category;
    }

    public Long getCategoryId() {
        return category != null ? category.getId() : null;
    }

}
