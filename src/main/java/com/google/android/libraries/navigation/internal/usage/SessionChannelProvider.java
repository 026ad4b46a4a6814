/*
 * Holds the settings for the usage session channel and hands out a new SessionChannelImpl from
 * each getChannel call. The constructor fills one RequestConfigBuilder with a traffic type,
 * request flags, retry, priority and mode options and the Empty response parser. getChannelConfig
 * returns that same builder, and each channel builds its config from it when constructed, so
 * changes made through it reach channels created afterwards.
 */
package com.google.android.libraries.navigation.internal.usage;

import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.protobuf.Empty;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcoptions.ModeOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.PriorityOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestFlags;
import com.google.android.libraries.navigation.internal.rpcoptions.RetryOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

final class SessionChannelProvider implements RpcChannelProvider {
   public final Lazy<RpcStarter> starterProvider;
   public final ExecutorFactory executorFactory;
   /**
    * Not final and handed out by getChannelConfig; SessionChannelImpl reads it whenever a channel
    * is constructed.
    */
   public RequestConfigBuilder configBuilder;

   SessionChannelProvider(Lazy<RpcStarter> starter, ExecutorFactory executorFactory) {
      this.starterProvider = starter;
      this.executorFactory = executorFactory;
      // Fixed request settings for calls to the usage server.
      RequestConfigBuilder config = RequestConfig.newBuilder();
      this.configBuilder = config;
      config.trafficType = TrafficType.NAV_SDK_USAGE_SERVER;
      // Each setting below follows the same steps: copy the builder's instance if it is not
      // mutable, set a bit in bitField0 and then the value. Bits 64, 1, 8, 2, 32, 4 and 16 are set
      // in turn, so together they add 127 to whatever bits the default instance carried.
      RequestFlags.Builder flagsBuilder = (RequestFlags.Builder)RequestFlags.DEFAULT_INSTANCE.toBuilder();
      // This check comes before every field write, so a builder made from the shared
      // DEFAULT_INSTANCE calls copyOnWrite before its first change.
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      // flags is read again from the builder after each check because copyOnWrite may have
      // replaced the instance.
      RequestFlags flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 64;
      flags.logRequest = false;
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 1;
      flags.allowCache = false;
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 8;
      flags.useCompression = false;
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 2;
      flags.requireAuth = false;
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 32;
      flags.allowAnonymous = true;
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 4;
      flags.allowPrefetch = false;
      if (!flagsBuilder.instance.isMutable()) {
         flagsBuilder.copyOnWrite();
      }

      flags = (RequestFlags)flagsBuilder.instance;
      flags.bitField0 |= 16;
      flags.isBackground = true;
      // The built flags have logRequest, allowCache, useCompression, requireAuth and allowPrefetch
      // false, and allowAnonymous and isBackground true.
      config.flags = (RequestFlags)flagsBuilder.build();
      RetryOptions.Builder retryBuilder = (RetryOptions.Builder)RetryOptions.DEFAULT_INSTANCE.toBuilder();
      if (!retryBuilder.instance.isMutable()) {
         retryBuilder.copyOnWrite();
      }

      RetryOptions retry = (RetryOptions)retryBuilder.instance;
      retry.bitField0 |= 8;
      // maxRetries is 0; the backoff fields set after it hold an initial 100 ms, a multiplier of 2
      // and a ceiling of 30000 ms.
      retry.maxRetries = 0;
      if (!retryBuilder.instance.isMutable()) {
         retryBuilder.copyOnWrite();
      }

      retry = (RetryOptions)retryBuilder.instance;
      retry.bitField0 |= 2;
      retry.backoffMultiplier = 2;
      if (!retryBuilder.instance.isMutable()) {
         retryBuilder.copyOnWrite();
      }

      retry = (RetryOptions)retryBuilder.instance;
      retry.bitField0 |= 1;
      retry.initialBackoffMillis = 100;
      if (!retryBuilder.instance.isMutable()) {
         retryBuilder.copyOnWrite();
      }

      retry = (RetryOptions)retryBuilder.instance;
      retry.bitField0 |= 4;
      retry.maxBackoffMillis = 30000L;
      RequestConfigBuilder configWithRetry = config.setRetryOptions((RetryOptions)retryBuilder.build());
      PriorityOptions.Builder priorityBuilder = (PriorityOptions.Builder)PriorityOptions.DEFAULT_INSTANCE.toBuilder();
      if (!priorityBuilder.instance.isMutable()) {
         priorityBuilder.copyOnWrite();
      }

      PriorityOptions priority = (PriorityOptions)priorityBuilder.instance;
      priority.bitField0 |= 1;
      priority.priority = 0;
      RequestConfigBuilder configWithPriority = configWithRetry.setPriorityOptions((PriorityOptions)priorityBuilder.build());
      // extraConfig is cleared, and the response parser is the one Empty exposes, matching the
      // Empty response type of SessionChannel.
      configWithPriority.extraConfig = null;
      configWithPriority.responseParser = (Parser)Empty.DEFAULT_INSTANCE.invokeMethod(ProtoMessage.MethodToInvoke.GET_PARSER, null);
      ModeOptions.Builder modeBuilder = (ModeOptions.Builder)ModeOptions.DEFAULT_INSTANCE.toBuilder();
      // The mode is stored as ModeOptions.Mode.DEFAULT's number with bit 2 set after it; bit 4
      // then goes with value 0.
      ModeOptions.Mode mode = ModeOptions.Mode.DEFAULT;
      if (!modeBuilder.instance.isMutable()) {
         modeBuilder.copyOnWrite();
      }

      ModeOptions modeOptions = (ModeOptions)modeBuilder.instance;
      modeOptions.mode = mode.number;
      modeOptions.bitField0 |= 2;
      if (!modeBuilder.instance.isMutable()) {
         modeBuilder.copyOnWrite();
      }

      modeOptions = (ModeOptions)modeBuilder.instance;
      modeOptions.bitField0 |= 4;
      modeOptions.value = 0;
      configWithPriority.modeOptions = (ModeOptions)modeBuilder.build();
   }

   @Override
   public final RpcChannel getChannel() {
      // Returns a new channel on every call; nothing is cached.
      return this.createChannel();
   }

   @Override
   public final RequestConfigBuilder getChannelConfig() {
      // Returns the live builder rather than a copy; callers that modify it change the config of
      // channels created later.
      return this.configBuilder;
   }

   private final SessionChannelImpl createChannel() {
      return new SessionChannelImpl(this);
   }
}
