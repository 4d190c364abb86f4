// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    private final int id;
    /**
     * Only Main's kill command clears this, and the game's entities expose no such public field.
     */
    public boolean alive = true;
    public double field_6017;

    public class_1297(int id) {
        this.id = id;
    }

    public int method_5628() {
        return id;
    }

    public boolean method_5805() {
        return alive;
    }
}
