/*
 * Shrinks an entity query box so it fits inside a cube reaching RADIUS on each side of an anchor,
 * which is the pivot's eye position or else the box center. A box already inside the cube comes
 * back as the same instance. Otherwise the result is the overlap of box and cube, or the whole
 * cube when they do not overlap. A static flag shared by all calls makes only the first clamp
 * write a log line.
 */
package cn.ixvemex.sablepickfix;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SableEntityQueryClamp {
  /**
   * Half the cube's edge: an anchor at x = 10 allows x from -54 to 74.
   */
  public static final double RADIUS = 64.0D;
  private static final Logger LOGGER = LoggerFactory.getLogger("sablepickfix");
  /**
   * Set by the first clamp, so later clamps skip logging.
   */
  private static boolean reportedOnce;

  private SableEntityQueryClamp() {
  }

  public static AABB clamp(AABB box, Entity pivot) {
    if (box == null) return null;

    // Limit the query box to a cube of RADIUS around the pivot's eyes, or around the box
    // center when there is no pivot.
    final Vec3 anchor = pivot != null ? pivot.getEyePosition() : box.getCenter();
    final double minX = anchor.x - RADIUS;
    final double minY = anchor.y - RADIUS;
    final double minZ = anchor.z - RADIUS;
    final double maxX = anchor.x + RADIUS;
    final double maxY = anchor.y + RADIUS;
    final double maxZ = anchor.z + RADIUS;
    if (box.minX >= minX && box.minY >= minY && box.minZ >= minZ
        && box.maxX <= maxX && box.maxY <= maxY && box.maxZ <= maxZ) {
      return box;
    }

    double clampedMinX = Math.max(box.minX, minX);
    double clampedMinY = Math.max(box.minY, minY);
    double clampedMinZ = Math.max(box.minZ, minZ);
    double clampedMaxX = Math.min(box.maxX, maxX);
    double clampedMaxY = Math.min(box.maxY, maxY);
    double clampedMaxZ = Math.min(box.maxZ, maxZ);
    // A box with x from 100 to 200 and anchor x = 0 gives clamped x from 100 to 64, so min exceeds
    // max and there is no overlap.
    if (clampedMinX > clampedMaxX || clampedMinY > clampedMaxY || clampedMinZ > clampedMaxZ) {
      // The box does not overlap the allowed cube at all; use the whole cube instead.
      clampedMinX = minX;
      clampedMinY = minY;
      clampedMinZ = minZ;
      clampedMaxX = maxX;
      clampedMaxY = maxY;
      clampedMaxZ = maxZ;
    }

    if (!reportedOnce) {
      reportedOnce = true;
      LOGGER.info(
          "[sablepickfix] clamped oversized entity query box: {} -> AABB[{}, {}, {}, {}, {}, {}]",
          box, clampedMinX, clampedMinY, clampedMinZ, clampedMaxX, clampedMaxY, clampedMaxZ);
    }
    return new AABB(
        clampedMinX, clampedMinY, clampedMinZ, clampedMaxX, clampedMaxY, clampedMaxZ);
  }
}
