// Stand-in for the game's player.
package net.minecraft;

public class class_1657 extends class_1309 {
    public float charge = 1.0f;

    public class_1657(int id) {
        super(id);
    }

    /**
     * Ignores tickDelta and returns whatever Main set, unlike the game, which computes this from
     * ticks.
     */
    public float method_7261(float tickDelta) {
        return charge;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "actionbar: " : "") + text.string);
    }
}
