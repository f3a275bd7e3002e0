// Stand-in for the shrunk named marker with a numeric value.
package qa;

public final class DecisionType {
    public final String name;
    public final int value;

    public DecisionType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
