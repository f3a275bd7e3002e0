/*
 * Carries one saved config row. time is stamped at creation, and the database overwrites id and
 * time when it reads the row back.
 */
package bean;

/**
 * A saved source config: a name and the URL it is loaded from. The newest time is the active one.
 */
public class Config {
    public int id;
    public String name;
    public String url;
    public long time;

    public Config(String name, String url) {
        this.name = name;
        this.url = url;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return name;
    }
}
