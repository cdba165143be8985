/*
 * Checks that clamp trims query boxes to a cube of half-width 64 around the pivot's eyes, or
 * around the box center when there is no pivot, and that neoforge.mods.toml declares the @Mod id.
 */
package cn.ixvemex.sablepickfix;

import static org.junit.Assert.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.common.Mod;
import org.junit.Test;

public final class SableEntityQueryClampTest {
  private static final Entity PIVOT = new Entity(new Vec3(10, 0, 0));

  @Test
  public void clampsOversizedBoxToCubeAroundEyes() {
    // Eyes at x=10 give a cube spanning x -54 to 74, while y and z already fit inside 64 and stay
    // unchanged.
    assertEquals("AABB[-54.0, -1.0, -2.0, 74.0, 1.0, 2.0]",
        SableEntityQueryClamp.clamp(new AABB(-500, -1, -2, 500, 1, 2), PIVOT).toString());
  }

  @Test
  public void insideNullDisjointAndNoPivot() {
    final AABB inside = new AABB(0, 0, 0, 1, 1, 1);
    assertSame(inside, SableEntityQueryClamp.clamp(inside, PIVOT));
    assertNull(SableEntityQueryClamp.clamp(null, PIVOT));
    // A box lying wholly outside the cube comes back as the full cube.
    assertEquals("AABB[-54.0, -64.0, -64.0, 74.0, 64.0, 64.0]",
        SableEntityQueryClamp.clamp(new AABB(200, 0, 0, 300, 1, 1), PIVOT).toString());
    // With no pivot the cube centers on the box center, x=1000, giving 936 to 1064.
    assertEquals("AABB[936.0, 0.0, 0.0, 1064.0, 1.0, 1.0]",
        SableEntityQueryClamp.clamp(new AABB(0, 0, 0, 2000, 1, 1), null).toString());
  }

  @Test
  public void modsTomlDeclaresTheModId() throws Exception {
    final String toml = new String(
        getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
    assertTrue(toml.contains("modId=\"" + SablePickFix.class.getAnnotation(Mod.class).value() + "\""));
  }
}
