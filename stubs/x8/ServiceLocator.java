// Stand-in for the library's service locator: two slots that hold the registered services.
package x8;

public final class ServiceLocator {
    public static final Slot provider = new Slot();
    public static final Slot instance = new Slot();

    private ServiceLocator() {
    }

    public static final class Slot {
        private volatile Object service;

        public Slot get() {
            return this;
        }

        public void register(Object service) {
            this.service = service;
        }

        public Object getValue() {
            return service;
        }

        public Object value() {
            return service;
        }
    }
}
