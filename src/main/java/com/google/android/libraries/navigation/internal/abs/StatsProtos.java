/*
 * Groups two message classes, ToggleState and ClientStats, each extending ar and handling its
 * operations in a numbered a method with a DEFAULT_INSTANCE and a lazily created PARSER object.
 * ClientStats also nests three enums, RendererType, DeviceType and SdkType, each mapping ints to
 * constants through forNumber and exposing a verifier object through internalValueMap. Those
 * verifiers and others from DeviceProtos, NetworkType2 and ConnectionType are placed into the
 * array ClientStats passes to the a overload. Each class's static block registers its
 * DEFAULT_INSTANCE with ar.a after that instance is built.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.device.DeviceProtos;
import com.google.android.libraries.navigation.internal.network.ConnectionType;
import com.google.android.libraries.navigation.internal.protos.NetworkType2;

public final class StatsProtos
{
	public static final class ToggleState extends ar<ToggleState, ToggleState.ToggleStateBuilder> implements ci {
	  public boolean enabled;

	  public int level;

	  /** Dispatches the generated-message operations. */
	  @Override
	  protected final Object a(int methodId, Object arg)
	  {
	    // After the shift, methodId 1 to 7 select cases 0 to 6 and everything else throws below.
	    switch (methodId - 1)
	    {
	      case 0:
	        // Unlike ReportInfo, no flag is kept: methodId 1 always gives 1 and methodId 2 ignores
	        // arg and returns null.
	        return (byte) 1;
	      case 1:
	        return null;
	      case 2:
	        {
	          // Two entries, matching the two fields enabled and level.
	          final Object[] objects = new Object[]
	          {
	            "", ""
	          };
	          return a(DEFAULT_INSTANCE,
			    "",
	            objects);
	        }
	      case 3:
	        return new ToggleState();
	      case 4:
	        return new ToggleStateBuilder();

	      case 5:
	        return DEFAULT_INSTANCE;
	      case 6:
	        {
	          cq parser = PARSER;
	          if (parser == null)
	          {
	            // Double-checked creation: the volatile PARSER is read without the lock first,
	            // then again under the class lock before creating it, so only one thread stores
	            // it.
	            synchronized (ToggleState.class)
	            {
	              parser = PARSER;
				  if (parser == null)
				  {
					parser = new ar.a_2<>(DEFAULT_INSTANCE);
					PARSER = parser;
				  }
	            }
	          }
	          return parser;
	        }
	      default:
	    }

	    throw new UnsupportedOperationException();
	  }

	  public static final class ToggleStateBuilder extends b<ToggleState, ToggleState.ToggleStateBuilder> implements ci
	  {
	    ToggleStateBuilder()
	    {
	      super(ToggleState.DEFAULT_INSTANCE);
	    }
	  }

	  private ToggleState()
	  {
	  }

	  private static volatile cq<ToggleState> PARSER;

	  public static final ToggleState DEFAULT_INSTANCE = new ToggleState();

	  static
	  {
	    ar.a(ToggleState.class, DEFAULT_INSTANCE);
	  }
	}


	public static final class ClientStats extends ar<ClientStats, ClientStats.ClientStatsBuilder> implements ci {

	  /**
	   * The only non-zero numeric start value; a new ClientStats has protocolVersion 1 while every
	   * other int field starts at 0.
	   */
	  public int protocolVersion = 1;

	  /**
	   * This and the next three strings start as empty strings, so a new instance holds no null
	   * strings.
	   */
	  public String appVersion = "";

      public String buildId = "";

      public String locale = "";

      public String sessionToken = "";

      public boolean offline;

      /**
       * Null on a new instance, unlike the string fields.
       */
      public ToggleState toggles;

      public int lpFlags;

      public int version;

      public int memoryKb;

      public int tileCount;

      public int stepCount;

      public int routeCount;

      public int durationMs;

      public int frameCount;

      public int eventCount;

      public int droppedFrames;

      public int renderCount;

      public int cacheHits;

      public int cacheMisses;

      /**
       * Known types of renderers.
       */
      public static enum RendererType implements az
      {
          UNKNOWN_RENDERER(0),
			GMM6(1),
			MIRTH(2),
			LITE_MODE(3),
			ROCKET(4),
			HENNA(5),
			PHOENIX(6);

          /**
           * Returns the number given in the constant's declaration, for example 3 for LITE_MODE.
           */
          @Override
		  public final int a()
          {
            return number;
          }

          public static RendererType forNumber(final int i)
          {
            // Each number 0 to 6 maps to exactly one constant; any other int, negative or large,
            // returns null rather than throwing.
            switch (i)
            {
              case 0:
                return RendererType.UNKNOWN_RENDERER;
              case 1:
                return RendererType.GMM6;
              case 2:
                return RendererType.MIRTH;
              case 3:
                return RendererType.LITE_MODE;
              case 4:
                return RendererType.ROCKET;
              case 5:
                return RendererType.HENNA;
              case 6:
                return RendererType.PHOENIX;
              default:
                return null;
            }
          }

          /**
           * Returns the shared RendererTypeVerifier, whose check is true exactly when forNumber
           * here is non-null.
           */
          public static bb internalValueMap()
          {
              return RendererTypeVerifier.INSTANCE;
          }

          private RendererType(final int value)
          {
            number = value;
          }

          public final int number;

          @Override
		  public final String toString() {
		    // Builds text such as <class name@hex identity hash number=2 name=MIRTH>, so two reads
		    // of one constant show the same hash.
		    return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this))
		      + " number=" + number + " name=" + name() + '>';
		  }
      }

      /**
       * Known types of devices.
       */
      public static enum DeviceType implements az
      {
          UNKNOWN_DEVICE_TYPE(0),
			PHONE(1),
			TABLET(2),
			WEARABLE(3),
			IPOD_LIKE(4);

          @Override
		  public final int a()
          {
             return number;
          }

          /**
           * Numbers 0 to 4 each map to one constant; any other int gives null.
           */
          public static DeviceType forNumber(final int i)
          {
            switch (i)
            {
              case 0:
                return DeviceType.UNKNOWN_DEVICE_TYPE;
              case 1:
                return DeviceType.PHONE;
              case 2:
                return DeviceType.TABLET;
              case 3:
                return DeviceType.WEARABLE;
              case 4:
                return DeviceType.IPOD_LIKE;
              default:
                return null;
            }
          }

          /**
           * Returns the shared DeviceTypeVerifier, which accepts exactly the numbers forNumber
           * accepts.
           */
          public static bb internalValueMap()
          {
              return DeviceTypeVerifier.INSTANCE;
          }

          private DeviceType(final int value)
          {
            number = value;
          }

          public final int number;

          @Override
		  public final String toString()
          {
            // Same format as the other enums here, for example number=1 name=PHONE.
            return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this))
              + " number=" + number + " name=" + name() + '>';
          }
      }

      /**
       * Known types of SDKs.
       */
      public static enum SdkType implements az
      {
          UNKNOWN_SDK_TYPE(0),
			MAPS(1),
			NAVIGATION(2);

          @Override
		  public final int a()
          {
            return number;
          }

          /**
           * Only 0, 1 and 2 map to constants; 3 or -1 gives null.
           */
          public static SdkType forNumber(final int i)
          {
            switch (i)
            {
              case 0:
                return SdkType.UNKNOWN_SDK_TYPE;
              case 1:
                return SdkType.MAPS;
              case 2:
                return SdkType.NAVIGATION;
              default:
                return null;
            }
          }

          /**
           * Returns the shared SdkTypeVerifier, which accepts exactly the numbers forNumber
           * accepts.
           */
          public static bb internalValueMap()
          {
              return SdkTypeVerifier.INSTANCE;
          }

          private SdkType(final int value) {
            number = value;
          }

          public final int number;

         @Override
		  public final String toString()
          {
            // Same format as RendererType, for example number=2 name=NAVIGATION.
            return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this))
              + " number=" + number + " name=" + name() + '>';
          }
      }

	  public static final class ClientStatsBuilder extends b<ClientStats, ClientStatsBuilder> implements ci {
	    ClientStatsBuilder()
	    {
	      super(ClientStats.DEFAULT_INSTANCE);
	    }
	  }

	  private ClientStats() {
	  }

      /** Dispatches the generated-message operations. */
      @Override
      protected final Object a(final int methodId, final Object arg)
      {
        // As in ToggleState, methodId 1 to 7 reach cases 0 to 6 and anything else throws.
        switch (methodId - 1)
        {
          case 0:
            // No flag is stored, so methodId 1 always returns 1 and methodId 2 returns null
            // without reading arg.
            return (byte) 1;
          case 1:
            return null;
          case 2:
            {
              // Twenty-six entries, six of them verifier objects: RendererType at position 5,
              // DeviceType at 12, FormFactor at 15, SdkType at 20, NetworkType2 at 22 and
              // ConnectionType at 24.
              final Object[] objects = new Object[]
              {
                "", "", "", "", RendererType.internalValueMap(), "", "", "", "", "", "", DeviceType.internalValueMap(), "", "", DeviceProtos.DeviceInfo.FormFactor.internalGetVerifier(), "", "",
                "", "", SdkType.internalValueMap(), "", NetworkType2.getVerifier(), "", ConnectionType.internalGetVerifier(), "", ""
              };
              return a(DEFAULT_INSTANCE,
				  "",
                objects);
            }
          case 3:
            return new ClientStats();
          case 4:
            return new ClientStatsBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6:
            {
              cq parser = PARSER;
              if (parser == null)
              {
                // Rereading PARSER under the class lock means at most one object is stored, and
                // the volatile write lets other threads see it on their first read.
                synchronized (ClientStats.class)
                {
                  parser = PARSER;
                  if (parser == null)
                  {
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
          default:
        }

        throw new UnsupportedOperationException();
      }

	  private static volatile cq<ClientStats> PARSER;

	  public static final ClientStats DEFAULT_INSTANCE = new ClientStats();

	  static
	  {
	    // Runs after DEFAULT_INSTANCE is built, since static initializers run in textual order.
	    ar.a(ClientStats.class, DEFAULT_INSTANCE);
	  }
	}

}
