/*
 * Callback that ignores the category ID it receives, refreshes the owner's category service and
 * then reloads its platforms.
 */
package app.home.category;

public final class CategoryChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomePlatformFragment owner;

    public CategoryChangeHandler(HomePlatformFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object categoryID) {
        this.owner.getCategoryService().refresh();
        this.owner.loadPlatforms();
        return kotlin.Unit.INSTANCE;
    }
}
