package unnamed;

final class SessionAttributes {
    /**
     * Names one session attribute by the id that the event writer encodes.
     */
    static final class AttributeKey {
        final int id;

        AttributeKey(int id) {
            this.id = id;
        }
    }
}
