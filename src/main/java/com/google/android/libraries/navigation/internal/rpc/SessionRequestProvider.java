/*
 * Holds the client handle, thread pool and a request-settings builder for
 * REPORT_NAVIGATION_SESSION_EVENTS_REQUEST calls, whose responses are parsed with the parser taken
 * from ey. It hands out ExRpcInvoker instances built from this object. Apart from the request type
 * and parser, the constructor writes the same settings as ResourceRequestConfig: GMM_API, seven
 * ki.d flags, four ki.e values, one ki.g value and a DEFAULT ki.b mode. Both a() and channel()
 * create a new ExRpcInvoker per call, and b() returns the live builder held in configBuilder.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.protos.ey;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.threading.bc;

final class SessionRequestProvider implements ExRpcService {
   public final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> rpcClient;
   public final bc threadPool;
   /**
    * This field is not final, and b() returns this same instance rather than a copy.
    */
   public com.google.android.libraries.navigation.internal.kn.c configBuilder;

   SessionRequestProvider(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> rpcClient, bc threadPool) {
      this.rpcClient = rpcClient;
      this.threadPool = threadPool;
      this.configBuilder = com.google.android.libraries.navigation.internal.kn.d.a();
      // The request type is where this setup departs from the resource config; the other
      // difference is the response parser, which comes from ey.a.
      com.google.android.libraries.navigation.internal.aii.ag.b requestType = com.google.android.libraries.navigation.internal.aii.ag.b.REPORT_NAVIGATION_SESSION_EVENTS_REQUEST;
      com.google.android.libraries.navigation.internal.kn.c builder = this.configBuilder;
      builder.i = com.google.android.libraries.navigation.internal.ki.a_2.GMM_API;
      // Built through q(), field writes on b_4 and p(); the result is cast via ahb.ar to ki.d
      // before it is stored in builder.a.
      com.google.android.libraries.navigation.internal.ki.d.a_2 flagsBuilder = (com.google.android.libraries.navigation.internal.ki.d.a_2) com.google.android.libraries.navigation.internal.ki.d.a.q();
      // Before every write, b_4.B() is checked and r() runs if it is false. b_4 is read
      // afterwards, so the write goes to the instance present once r() returns.
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags1 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      // Each write ORs its own bit into b. The seven bits (0x40, 1, 8, 2, 0x20, 4 and 0x10) total
      // 0x7F, so after the last write b has all seven low bits set.
      flags1.b |= 0x40;
      flags1.i = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags2 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      flags2.b |= 1;
      flags2.c = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags3 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      flags3.b |= 8;
      flags3.f = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags4 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      flags4.b |= 2;
      flags4.d_3 = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags5 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      flags5.b |= 0x20;
      // This is the single true value among the seven flags.
      flags5.h = true;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags6 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      flags6.b |= 4;
      flags6.e = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags7 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      flags7.b |= 0x10;
      flags7.g = false;
      builder.a = (com.google.android.libraries.navigation.internal.ki.d) (com.google.android.libraries.navigation.internal.ahb.ar) flagsBuilder.p();
      com.google.android.libraries.navigation.internal.ki.e.a_2 policyBuilder = (com.google.android.libraries.navigation.internal.ki.e.a_2) com.google.android.libraries.navigation.internal.ki.e.a.q();
      if (!policyBuilder.b_4.B()) {
         policyBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.e policy1 = (com.google.android.libraries.navigation.internal.ki.e) policyBuilder.b_4;
      // The four writes set bits 8, 2, 1 and 4, 0xF in total. The values are f = 0, d = 3, c = 100
      // and e_3 = 30000L.
      policy1.b |= 8;
      policy1.f = 0;
      if (!policyBuilder.b_4.B()) {
         policyBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.e policy2 = (com.google.android.libraries.navigation.internal.ki.e) policyBuilder.b_4;
      policy2.b |= 2;
      policy2.d = 3;
      if (!policyBuilder.b_4.B()) {
         policyBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.e policy3 = (com.google.android.libraries.navigation.internal.ki.e) policyBuilder.b_4;
      policy3.b |= 1;
      policy3.c = 100;
      if (!policyBuilder.b_4.B()) {
         policyBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.e policy4 = (com.google.android.libraries.navigation.internal.ki.e) policyBuilder.b_4;
      policy4.b |= 4;
      policy4.e_3 = 30000L;
      // The chained a(...) calls are followed on their return values: withPolicy receives the ki.g
      // message, and withOptions the type, parser and ki.b settings.
      com.google.android.libraries.navigation.internal.kn.c withPolicy = builder.a((com.google.android.libraries.navigation.internal.ki.e) (com.google.android.libraries.navigation.internal.ahb.ar) policyBuilder.p());
      com.google.android.libraries.navigation.internal.ki.g.a_2 optionsBuilder = (com.google.android.libraries.navigation.internal.ki.g.a_2) com.google.android.libraries.navigation.internal.ki.g.a.q();
      if (!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.g options1 = (com.google.android.libraries.navigation.internal.ki.g) optionsBuilder.b_4;
      // Only field c is written, set to 0, with bit 1 in b.
      options1.b |= 1;
      options1.c = 0;
      com.google.android.libraries.navigation.internal.kn.c withOptions = withPolicy.a((com.google.android.libraries.navigation.internal.ki.g) (com.google.android.libraries.navigation.internal.ahb.ar) optionsBuilder.p());
      withOptions.g_3 = requestType;
      // Parser for the response message, taken from its default instance
      withOptions.h = (cq) ey.a.a(com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);
      com.google.android.libraries.navigation.internal.ki.b.a_2 settingsBuilder = (com.google.android.libraries.navigation.internal.ki.b.a_2) com.google.android.libraries.navigation.internal.ki.b.a.q();
      com.google.android.libraries.navigation.internal.ki.b.b_2 settingsMode = com.google.android.libraries.navigation.internal.ki.b.b_2.DEFAULT;
      if (!settingsBuilder.b_4.B()) {
         settingsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.b settings1 = (com.google.android.libraries.navigation.internal.ki.b) settingsBuilder.b_4;
      // Stores the DEFAULT mode's c_3 value rather than the enum. With bit 2 here and bit 4 for e
      // = 0 below, b_5 gains 6.
      settings1.d = settingsMode.c_3;
      settings1.b_5 |= 2;
      if (!settingsBuilder.b_4.B()) {
         settingsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.b settings2 = (com.google.android.libraries.navigation.internal.ki.b) settingsBuilder.b_4;
      settings2.b_5 |= 4;
      settings2.e = 0;
      withOptions.d_3 = (com.google.android.libraries.navigation.internal.ki.b) (com.google.android.libraries.navigation.internal.ahb.ar) settingsBuilder.p();
   }

   /**
    * Typed as km.g, but the object is the same kind channel() returns: a fresh ExRpcInvoker on
    * each call.
    */
   @Override
   public final com.google.android.libraries.navigation.internal.km.g a() {
      return this.newChannel();
   }

   private final ExRpcInvoker newChannel() {
      return new ExRpcInvoker(this);
   }

   /**
    * Returns the new invoker typed as SessionEventsChannel, and no instance is reused between
    * calls.
    */
   @Override
   public final SessionEventsChannel channel() {
      return this.newChannel();
   }

   /**
    * The live builder, not a copy, so changes to it are seen by anything that later reads it from
    * this object.
    */
   @Override
   public final com.google.android.libraries.navigation.internal.kn.c b() {
      return this.configBuilder;
   }
}
