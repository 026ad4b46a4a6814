/*
 * Decides which CameraHandler controls each camera property, holding at most one handler per
 * property index. acquireHandler grants the properties in a handler's mask, all-or-nothing for
 * exclusive handlers, and releases any exclusive handlers it displaces. applyProperties then runs
 * once per frame: it updates each distinct handler once, writes the values into a builder, applies
 * zoom constraints and velocity tracking, and releases handlers whose update returned 0. Every
 * public method is synchronized on the arbiter, so the handler table and status values change
 * together.
 */
package com.google.android.libraries.navigation.internal.camera7;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraController;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraHandler;
import com.google.android.libraries.navigation.internal.cameramodel.CameraPosition;
import com.google.android.libraries.navigation.internal.cameramodel.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.cameramodel.CameraProperty;

import java.util.HashSet;
import java.util.Iterator;

public final class CameraPropertyArbiter
  implements CameraController
{
  /**
   * Slot i holds the handler that owns the property whose index is i, or null; one handler can
   * fill several slots.
   */
  private final CameraHandler[] handlers;
  /**
   * Last update status per property; a 0 makes applyProperties release that slot's handler, and
   * all slots are ORed into its result.
   */
  private final int[] values;
  /**
   * Exclusive handlers displaced during one acquireHandler call; they are released after the grant
   * loop and the set is then cleared.
   */
  private final HashSet<CameraHandler> pending;
  private final CameraVelocityTracker deltaTracker;
  private final CameraZoomController constraints;

  /**
   * Returns the OR of all statuses, so a nonzero result means some handler still reported work.
   * Constraints are applied after every handler value is set and before the velocity tracker reads
   * the builder, so the recorded velocity reflects the constrained camera.
   */
  public final synchronized int applyProperties(long timestamp, CameraPositionBuilder builder)
  {
    int index;
    int k;
    CameraProperty property;
    CameraHandler handler;
    int shared;
    int result = 0;
    CameraProperty[] properties = CameraProperty.values();
    int i = properties.length;
    int j = 0;
    for (;j < i; j++)
    {
      property = properties[j];
      index = property.index;
      handler = handlers[index];
      if (handler == null)
      {
        this.values[index] = 0;
      }
      else
      {
        // A handler owning several properties is updated only once per frame.
        shared = 0;
        // Example: a handler owning indices 0 and 2 is updated at index 0; at index 2 this scan
        // finds slot 0 and copies its status.
        for (k = 0; k < index; k++)
          if (this.handlers[k] == handler)
          {
            int[] currentValues = this.values;
            currentValues[index] = currentValues[k];
            shared = 1;
            break;
          }
        if (shared == 0)
          this.values[index] = handler.update(timestamp);
        builder.set(property, handler.getValue(property));
      }
    }
    this.constraints.adjustCamera(builder);
    this.deltaTracker.update(builder, timestamp);
    CameraProperty[] releaseProperties = CameraProperty.values();
    int count = releaseProperties.length;
    for (int n = 0;n < count; n++)
    {
      property = releaseProperties[n];
      index = property.index;
      handler = handlers[index];
      // Releasing clears every slot the handler can yield, so later indices of the same handler
      // see null and are skipped.
      if ((handler != null) && (this.values[index] == 0))
        releaseHandler(handler);
      result = result | this.values[index];
    }
    return result;
  }

  /**
   * Offers each of the handler's properties back with no successor. Properties it yields are
   * cleared and reported as bits; refused ones stay and trigger onConflict. A handler holding
   * indices 0 and 3 that yields both returns 0b1001 = 9.
   */
  private final synchronized int releaseHandler(CameraHandler handler)
  {
    int i = 0;
    if (handler == null)
      return i;
    CameraProperty[] properties = CameraProperty.values();
    int released = 0;
    int k = properties.length;
    for (int l = 0;l < k; l++)
    {
      CameraProperty property = properties[l];
      int index = property.index;
      CameraHandler current = handlers[index];
      if (current == handler)
      {
        if (current.canYield(null, property))
        {
          CameraHandler owner = handlers[index];
          owner.yieldTo(null, property);
          this.handlers[index] = null;
          released |= 1 << index;
        }
        else
        {
          current = this.handlers[index];
          current.onConflict();
        }
      }
    }
    i = released;
    return i;
  }

  /**
   * Returns the bit mask of properties the handler holds afterwards, including ones outside its
   * mask that it already held, and calls onAcquired only when that mask is nonzero.
   */
  public final synchronized int acquireHandler(CameraHandler handler)
  {
    ArrayUtils.checkNotNull(handler);
    int mask = handler.getPropertyMask();
    int j;
    CameraProperty[] properties;
    CameraHandler current;
    int l;
    if (handler.isExclusive())
    {
      // An exclusive handler gets all of its properties or none of them.
      properties = CameraProperty.values();
      j = properties.length;
      for (l = 0;l < j; l++)
      {
        CameraProperty property = properties[l];
        int index = property.index;
        current = handlers[index];
        // If any requested property's holder refuses to yield, that holder is told through
        // onConflict and nothing is granted.
        if (((1 << index & mask) != 0) && (current != null) && (!current.canYield(handler, property)))
        {
          CameraProperty[] allProperties = CameraProperty.values();
          j = allProperties.length;
          for (int n = 0;n < j; n++)
          {
            CameraProperty other = allProperties[n];
            current = handlers[index];
            current.onConflict();
            if (other == property)
              return 0;
          }
        }
      }
    }
    properties = CameraProperty.values();
    int acquired = 0;
    int count = properties.length;
    for (int n = 0;n < count; n++)
    {
      CameraProperty property = properties[n];
      l = property.index;
      if ((mask & 1 << l) != 0)
      {
        current = handlers[l];
        // A property is granted when the slot is free, when the requester is exclusive (refusals
        // were ruled out above), or when the holder agrees to yield. For example, a non-exclusive
        // request for 0b0110, where index 1 is free and index 2's holder refuses, gets 0b0010.
        if ((current == null) || (handler.isExclusive()) || (current.canYield(handler, property)))
        {
          if (current != null)
          {
            current.yieldTo(handler, property);
            // A displaced exclusive holder is queued so that its other properties are released
            // too, matching its all-or-nothing grant.
            if ((current.isExclusive()) && (current != handler))
              pending.add(current);
          }
          handlers[l] = handler;
          acquired |= 1 << l;
        }
      }
      else if (this.handlers[l] == handler)
      {
        acquired |= 1 << l;
      }
    }
    Iterator<CameraHandler> iterator = pending.iterator();
    while (iterator.hasNext())
    {
      CameraHandler displaced = iterator.next();
      releaseHandler(displaced);
    }
    pending.clear();
    if (acquired != 0)
      handler.onAcquired(acquired);
    j = acquired;
    return j;
  }

  public final synchronized long latestTimestamp()
  {
    // Returns -1 when no slot holds a handler.
    long l = -1L;
    for (int i = 0;i < CameraPosition.PROPERTY_COUNT; i++)
      if (this.handlers[i] != null)
        l = Math.max(l, this.handlers[i].getTimestamp());
    return l;
  }

  public CameraPropertyArbiter(CameraZoomController zoomController)
  {
    this.handlers = new CameraHandler[CameraPosition.PROPERTY_COUNT];
    this.values = new int[CameraPosition.PROPERTY_COUNT];
    this.pending = new HashSet<>();
    this.deltaTracker = new CameraVelocityTracker();
    this.constraints = ArrayUtils.checkNotNull(zoomController);
  }

  @Override
  public final synchronized boolean hasActiveProperties()
  {
    CameraProperty[] properties = CameraProperty.values();
    int i = properties.length;
    for (int j = 0;j < i; j++)
    {
      int k = properties[j].index;
      if ((this.handlers[k] != null) && (this.values[k] != 0))
        return true;
    }
    return false;
  }

  public final synchronized boolean hasRunningHandler()
  {
    for (int i = 0;i < CameraPosition.PROPERTY_COUNT; i++)
      if ((this.handlers[i] != null) && (this.handlers[i].isRunning()))
        return true;
    return false;
  }

  /**
   * Merges each handler's final value into builder, skipping null ones, and reports whether any
   * were set. CameraMath.zoomAround and rotateAround call this so that a position built from a
   * gesture carries those values.
   */
  public final synchronized boolean collectValues(CameraPositionBuilder builder)
  {
    boolean collected = false;
    CameraProperty[] properties = CameraProperty.values();
    int m = properties.length;
    for (int n = 0;n < m; n++)
    {
      CameraProperty property = properties[n];
      if (handlers[property.index] != null)
      {
        Object value = handlers[property.index].getFinalValue(property);
        if (value != null)
        {
          builder.set(property, value);
          collected = true;
        }
      }
    }
    return collected;
  }
}
