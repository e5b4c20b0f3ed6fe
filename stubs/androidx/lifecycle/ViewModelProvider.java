package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.ViewModelProvider: get() returns the store's instance, created by the factory the first time. */
public class ViewModelProvider {
    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = store.map.get(modelClass.getName());
        if (model == null) {
            model = factory.create(modelClass);
            store.map.put(modelClass.getName(), model);
        }
        return modelClass.cast(model);
    }

    /** Stand-in for ViewModelProvider.NewInstanceFactory: the no-argument constructor. */
    public static class Factory {
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
