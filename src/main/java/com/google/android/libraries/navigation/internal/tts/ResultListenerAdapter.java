/*
 * Passes RpcListener callbacks on to a bu consumer: a response is cast to StatusMessage and handed
 * to consumer.a, and a failure is wrapped in a RequestException and handed to the other
 * consumer.a. NetworkAudioWriter creates one for each request.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.protos.StatusMessage;
import com.google.android.libraries.navigation.internal.rpc3.RequestException;
import com.google.android.libraries.navigation.internal.rpc.RequestFailure;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;

final class ResultListenerAdapter implements RpcListener {
   private final bu<StatusMessage> consumer;

   @Override
   public final void onFailure(RpcRequest request, RequestFailure failure) {
      consumer.a(new RequestException(failure));
   }

   private final void deliver(StatusMessage response) {
      consumer.a(response);
   }

   ResultListenerAdapter(bu<StatusMessage> consumer) {
      this.consumer = consumer;
   }

   /**
    * A response of any other type throws ClassCastException inside this callback.
    */
   @Override
   public final void onResponse(RpcRequest request, Object response) {
      this.deliver((StatusMessage) response);
   }
}
