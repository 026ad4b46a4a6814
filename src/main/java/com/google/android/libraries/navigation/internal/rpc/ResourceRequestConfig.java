/*
 * Holds the client handle, thread pool and a request-settings builder for resource requests, and
 * hands out executors that use them. The constructor fills configBuilder with a fixed setup:
 * GMM_API, a ki.d flags message, a ki.e message, a ki.g message, the RESOURCE_REQUEST type, a
 * response parser and a ki.b message. ResourceCallExecutor calls configBuilder.a() when it is
 * built, so the builder must hold its final state before a() is called. b() exposes that same
 * builder.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.threading.bc;

final class ResourceRequestConfig implements com.google.android.libraries.navigation.internal.km.j {
   public final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> rpcClient;
   public final bc threadPool;
   /**
    * This field is not final and is exposed through b(); executors read it when they are
    * constructed.
    */
   public com.google.android.libraries.navigation.internal.kn.c configBuilder;

   ResourceRequestConfig(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> rpcClient, bc threadPool) {
      this.rpcClient = rpcClient;
      this.threadPool = threadPool;
      this.configBuilder = com.google.android.libraries.navigation.internal.kn.d.a();
      com.google.android.libraries.navigation.internal.aii.ag.b requestType = com.google.android.libraries.navigation.internal.aii.ag.b.RESOURCE_REQUEST;
      com.google.android.libraries.navigation.internal.kn.c builder = this.configBuilder;
      builder.i = com.google.android.libraries.navigation.internal.ki.a_2.GMM_API;
      // Each message below is made the same way: q() gives a builder, fields are written into its
      // b_4, and p() produces the message, cast via ahb.ar to its own type.
      com.google.android.libraries.navigation.internal.ki.d.a_2 flagsBuilder = (com.google.android.libraries.navigation.internal.ki.d.a_2) com.google.android.libraries.navigation.internal.ki.d.a.q();
      // This check precedes every field write: when b_4.B() is false, r() runs first. b_4 is read
      // only after that, so the write lands on whatever b_4 holds once r() has returned.
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.d flags1 = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
      // Every field write is paired with OR-ing a distinct bit into b. The seven bits used here
      // (0x40, 1, 8, 2, 0x20, 4 and 0x10) add up to 0x7F, so all seven low bits end up set.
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
      // h is the only one of the seven flag fields set to true; the other six are false.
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
      // The flags message is assigned straight to the field a, while the ki.e and ki.g messages
      // that follow go through a(...) methods instead.
      builder.a = (com.google.android.libraries.navigation.internal.ki.d) (com.google.android.libraries.navigation.internal.ahb.ar) flagsBuilder.p();
      com.google.android.libraries.navigation.internal.ki.e.a_2 policyBuilder = (com.google.android.libraries.navigation.internal.ki.e.a_2) com.google.android.libraries.navigation.internal.ki.e.a.q();
      if (!policyBuilder.b_4.B()) {
         policyBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.e policy1 = (com.google.android.libraries.navigation.internal.ki.e) policyBuilder.b_4;
      // The four policy writes set bits 8, 2, 1 and 4, giving 0xF in b. The values are f = 0, d =
      // 3, c = 100 and e_3 = 30000 as a long.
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
      // Each a(...) returns the builder used by the next step: withPolicy takes the ki.g message,
      // and withOptions gets the type, parser and ki.b settings.
      com.google.android.libraries.navigation.internal.kn.c withPolicy = builder.a((com.google.android.libraries.navigation.internal.ki.e) (com.google.android.libraries.navigation.internal.ahb.ar) policyBuilder.p());
      com.google.android.libraries.navigation.internal.ki.g.a_2 optionsBuilder = (com.google.android.libraries.navigation.internal.ki.g.a_2) com.google.android.libraries.navigation.internal.ki.g.a.q();
      if (!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.g options1 = (com.google.android.libraries.navigation.internal.ki.g) optionsBuilder.b_4;
      // The options message has a single field set, c = 0, with its bit 1 in b.
      options1.b |= 1;
      options1.c = 0;
      com.google.android.libraries.navigation.internal.kn.c withOptions = withPolicy.a((com.google.android.libraries.navigation.internal.ki.g) (com.google.android.libraries.navigation.internal.ahb.ar) optionsBuilder.p());
      withOptions.g_3 = requestType;
      // Parser for the response message, taken from its default instance
      withOptions.h = (cq) com.google.android.libraries.navigation.internal.aij.j.b.a.a(com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);
      com.google.android.libraries.navigation.internal.ki.b.a_2 settingsBuilder = (com.google.android.libraries.navigation.internal.ki.b.a_2) com.google.android.libraries.navigation.internal.ki.b.a.q();
      com.google.android.libraries.navigation.internal.ki.b.b_2 settingsMode = com.google.android.libraries.navigation.internal.ki.b.b_2.DEFAULT;
      if (!settingsBuilder.b_4.B()) {
         settingsBuilder.r();
      }
      com.google.android.libraries.navigation.internal.ki.b settings1 = (com.google.android.libraries.navigation.internal.ki.b) settingsBuilder.b_4;
      // d stores the mode's c_3 value, not the enum itself. Its bit in b_5 is 2, and e = 0 below
      // uses bit 4, so b_5 ends with 6 set.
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

   private final ResourceCallExecutor newChannel() {
      return new ResourceCallExecutor(this);
   }

   /**
    * Returns a new executor on every call; none are shared or cached here.
    */
   @Override
   public final com.google.android.libraries.navigation.internal.km.g a() {
      return this.newChannel();
   }

   /**
    * Hands out the live builder, not a copy, so changes made through it reach executors created
    * later.
    */
   @Override
   public final com.google.android.libraries.navigation.internal.kn.c b() {
      return this.configBuilder;
   }
}
