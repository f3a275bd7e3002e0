// Stand-in for the shrunk serializer: hands the object on to gson.
package ic;

import com.google.gson.Gson;

public final class Serializer {
    private final Gson gson = new Gson();
    private final StringBuilder output = new StringBuilder();

    public void write(Object o) {
        output.append(gson.toJson(o));
    }

    public String getOutput() {
        return output.toString();
    }
}
