// Stand-in for the game and its mod loader: loads the mod and hands it query boxes.
import cn.ixvemex.sablepickfix.SableEntityQueryClamp;
import cn.ixvemex.sablepickfix.SablePickFix;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.common.Mod;

/**
 * Parses arguments into an optional pivot point and six-number boxes, printing each clamped box.
 */
public final class Launch {
  public static void main(String[] args) {
    System.out.println("loaded " + new SablePickFix().getClass().getAnnotation(Mod.class).value());
    final double[] n = new double[args.length];
    for (int i = 0; i < n.length; i++) n[i] = Double.parseDouble(args[i]);
    final int first = n.length % 6;
    final Entity pivot = first == 0 ? null : new Entity(new Vec3(n[0], n[1], n[2]));
    for (int i = first; i + 6 <= n.length; i += 6) {
      System.out.println(SableEntityQueryClamp.clamp(
          new AABB(n[i], n[i + 1], n[i + 2], n[i + 3], n[i + 4], n[i + 5]), pivot));
    }
  }
}
