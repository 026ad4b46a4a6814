/*
 * Builds and exposes the object graph for one map instance. The constructor first stores eight of
 * its arguments in final fields, then runs the two private a(...) groups, which assign every
 * binding field in dependency order; each binding is made from bindings assigned above it. Three
 * bindings, ad_2, U and y_2, start as empty ain.b objects so that other bindings can be built
 * against them, and are filled in later through ain.b.a once their own inputs exist. The public
 * accessors either return a stored argument, call a() on one binding to get its value, or pass
 * such a value (most often y_2's, through g()) to a factory. Because the delegates are filled late
 * in construction, the order of assignments inside both groups has to be kept.
 */
package com.google.android.libraries.navigation.internal.rp;

import android.content.Context;
import android.content.res.Resources;

import androidx.work.WorkManager;

import com.bumptech.glide.RequestManager;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.protos.ec;
import com.google.android.libraries.navigation.internal.protos.gb;
import com.google.android.libraries.navigation.internal.incidentreport.cm;
import com.google.android.libraries.navigation.internal.camera3.ax;
import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.camera3.bw;
import com.google.android.libraries.navigation.internal.camera3.cf;
import com.google.android.libraries.navigation.internal.camera3.cp;
import com.google.android.libraries.navigation.internal.camera3.dv;
import com.google.android.libraries.navigation.internal.camera3.eh;
import com.google.android.libraries.navigation.internal.camera3.ep;
import com.google.android.libraries.navigation.internal.camera3.he;
import com.google.android.libraries.navigation.internal.clientparams.av;
import com.google.android.libraries.navigation.internal.clientparams.be;
import com.google.android.libraries.navigation.internal.clientparams.bi;
import com.google.android.libraries.navigation.internal.clientparams.bl;
import com.google.android.libraries.navigation.internal.clientparams.bo;
import com.google.android.libraries.navigation.internal.network.at;
import com.google.android.libraries.navigation.internal.network.ay;
import com.google.android.libraries.navigation.internal.network.ba;
import com.google.android.libraries.navigation.internal.rpc.az;
import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.na.l;
import com.google.android.libraries.navigation.internal.dispatch.aw;
import com.google.android.libraries.navigation.internal.dispatch.bd;
import com.google.android.libraries.navigation.internal.rn.o;
import com.google.android.libraries.navigation.internal.mapcontrols.ge;
import com.google.android.libraries.navigation.internal.styletables.bk;
import com.google.android.libraries.navigation.internal.styletables.bn;
import com.google.android.libraries.navigation.internal.styletables.bq;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Component that wires the map's providers together; all bindings are created once in the constructor.
 */
final class b implements d {
    /**
     * Built in the first group by kq.a_2.a from the preferences binding t_2 and the configuration
     * source z_2; ay_2 receives it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kq.b> A;
    /**
     * Made from ke.b.a with no other inputs; its only reader is C, which turns it into the
     * connectivity chain C and then D.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ke.a_2> B;
    /**
     * Built from the context binding j_2 and B; it feeds D in the first group and by in the
     * second.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.c> C;
    /**
     * End of the B to C to D chain; as_2, aU, bK and the value that fills U all read it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> D;
    /**
     * No inputs; several bindings read it: as_2, ay_2, and the network bindings aX and bc_2, which
     * get it under the local names statsRecorder and recorder.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ad> E;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xw.d> F;
    /**
     * Made by kd.ah.a from the binding z_2; S() calls the same factory class with the resolved
     * value g() instead, and cy also reads this field.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<he> G;
    private com.google.android.libraries.navigation.internal.ajn.a_2<cf> H;
    /**
     * Combines context, F, the metric session, G, H and m_2; l() returns its value, and ao_2, aq_2
     * and cF also take it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> I;
    private com.google.android.libraries.navigation.internal.ajn.a_2<bs> J;
    /**
     * Made by fa.e.a from the m_2 binding itself; f() calls the same factory with m_2's value and
     * then calls h() on the result, a step this field does not take.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fa.d> K;
    /**
     * One of the bf bindings built by an ls factory from the l_3 and k_2 pair; M() returns its
     * value, and the first group reads it under the name storeServiceBinding.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<bf> L;
    /**
     * Built from l_3, L, o_2, u_2 and z_2; t() returns its value, and it is among the most widely
     * shared inputs in both groups.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> M;
    /**
     * Holds a_2.a, the same value the first group assigns to ae_2 and ag_2 and the second to bz,
     * bB, bW and cn.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.oc.a_2>> N;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lo.u> O;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.e> P;
    private com.google.android.libraries.navigation.internal.ajn.a_2<ax> Q;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> R;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ne.a_2> S;
    /**
     * Built by nk.ba.a from the context binding alone; it is one of the long argument lists of
     * ao_2 and aq_2.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abs.a_2.a_3> T;
    /**
     * Delegate created empty in the first group so that V can be built from it at once; it is
     * filled in the second group with kt.ai.a, after which the bindings built from it (V, bN, bT,
     * bZ, ct) and the method W() resolve through that content.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> U;
    /**
     * Raw binding made by az.a from the delegate U and l_3 while U is still empty; it is later
     * passed into Z.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 V;
    /**
     * Built by y.a from the module and context; despite the shared name it has no link to the
     * private method W(), and it is read by X and by the value that fills y_2.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eh.b> W;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nm.g> X;
    private com.google.android.libraries.navigation.internal.ajn.a_2 Y;
    /**
     * Combines K, V, m_2, the startup tasks binding Y, the tracker, J and nm.ad.a; ab_2 is built
     * from it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 Z;
    /**
     * CronetEngine binding from kt.al.a over ay_2 and the module's engine options az_2; the
     * network bindings aB, aX, bc_2, bk_2, bl and bm all take this same field.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> aA;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.b> aB;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.g> aC;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.k> aD;
    /**
     * Made by aa.a from the module and the y_2 binding; T() calls aa.a with y_2's resolved value
     * instead of reading this field.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Runnable> aE;
    /**
     * Built by r.a from w_2, aD, o_2, t_2 and aE; it is the first of three jz.j bindings, with bb
     * and bf built separately from other factories.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.j> aF;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mb.d> aG;
    /**
     * Built from the context and the defaults binding aG; aI, aM and bP depend on it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.a_2> aH;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ak> aI;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ju.aa> aJ;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ju.j> aK;
    /**
     * Built from the context, the client wrapper aK, m_2 and z_2; n() returns its value, and aU,
     * bP and cz read it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ju.a_2> aL;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> aM;
    private com.google.android.libraries.navigation.internal.ajn.a_2<dv> aN;
    /**
     * Wraps the appName constructor argument; aU is its only reader.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<String> aO;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.u.a_2> aP;
    private com.google.android.libraries.navigation.internal.ajn.a_2<gb> aQ;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> aR;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.a_2> aS;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> aT;
    /**
     * Built by p.a from fifteen inputs including aL, aM, aH, D and the app name aO; bu and bv are
     * both derived from it in the second group.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.e> aU;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aev.u> aV;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<String>> aW;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kw.h> aX;
    private com.google.android.libraries.navigation.internal.ajn.a_2<Runnable> aY;
    /**
     * Built by z.a from the module and z_2; ba_2, cl, cB and cF read it, while z() calls z.a with
     * the resolved g() value instead.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<o> aZ;
    private com.google.android.libraries.navigation.internal.ajn.a_2 aa_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2 ab_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.o> ac_2;
    /**
     * Delegate created empty so af_2 can take it before its content exists; the first group fills
     * it with nk.bc.a over t_2, ao_2 and aq_2, which themselves take af_2, so this placeholder is
     * what lets that loop be built at all.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<l> ad_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.nc.c>> ae_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.v> af_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.cc.a_2>> ag_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> ah_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<cm> ai_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> aj_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nd.a_2> ak_2;
    /**
     * Middle link of the chain ak_2, al_2, am_2, an_2 that is assembled in one nested expression
     * from the preferences binding.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<Object>> al_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nd.d> am_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<Object>> an_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.ap> ao_2;
    /**
     * Executor binding from bd.a over m_2; among the shown bindings only aq_2 takes it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Executor> ap_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.af> aq_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ng.a_2> ar_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cl.b> as_2;
    /**
     * Boolean binding from kt.ap.a with no inputs; ay_2, aD and bM read it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> at_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.o> au;
    /**
     * Made by kd.z.a from z_2; aw_2 and ax_2 are derived from it, and ay_2, aU and the value that
     * fills U also take it directly.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<ec> av_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2 aw_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2 ax_2;
    /**
     * Built from fourteen inputs, among them context, x_2, w_2, A, as_2 and the kt configuration
     * bindings; aA is made from it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kt.f> ay_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ny.a_2> az_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.b> bA;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.nr.i>> bB;
    private com.google.android.libraries.navigation.internal.ajn.a_2<Executor> bC;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.ae> bD;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ao> bE;
    private com.google.android.libraries.navigation.internal.ajn.a_2<WorkManager> bF;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.az.a_2> bG;
    private com.google.android.libraries.navigation.internal.ajn.a_2<ay> bH;
    private com.google.android.libraries.navigation.internal.ajn.a_2<ba> bI;
    /**
     * Raw binding from at.a with no inputs; bM is its only reader.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 bJ;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bK;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bL;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bM;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bN;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<String>> bO;
    private com.google.android.libraries.navigation.internal.ajn.a_2<bl> bP;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.pw.a_2>> bQ;
    /**
     * Made by ak.a from the session metrics binding aT and passed into the value that fills y_2.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.afg.a_2>> bR;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bS;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bT;
    private com.google.android.libraries.navigation.internal.ajn.a_2<bi> bU;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eg.b> bV;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kf.a_2>>> bW;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.kf.a_2>> bX;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.sr.c> bY;
    /**
     * Built by kz.an.a from U and l_3, then wrapped as ca and again as cb, the last of which feeds
     * cs.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 bZ;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.afu.q> ba_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.j> bb;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ky.n> bc_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2 bd_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<URL> be_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.j> bf;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ko.l> bg;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kx.b> bh;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ye.k> bi;
    private com.google.android.libraries.navigation.internal.ajn.a_2<cp> bj;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ye.r> bk_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ku.e> bl;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ye.i> bm;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kw.l> bn_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.q> bo_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.v> bp;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.jw.a_2>> bq_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.d> br;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.h> bs;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.p> bt;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.ai> bu;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.ag> bv;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.w> bw;
    /**
     * Built from the tracker and preferences bindings; bD is its only reader.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.i> bx;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.k> by;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.w.a_2>> bz;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> cA;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.api.model.ba> cB;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> cC;
    /**
     * Made by resource.q.a from the context; cF is its only reader.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<RequestManager> cD;
    private com.google.android.libraries.navigation.internal.ajn.a_2<String> cE;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.internal.store.resource.p> cF;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.f> cG;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> cH;
    private com.google.android.libraries.navigation.internal.ajn.a_2 ca;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.am> cb;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> cc;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> cd;
    /**
     * The six xj.d bindings cc to ch come from six different ls factories with no inputs; the
     * accessors C() to H() map to them out of order, so check the pairing before editing either
     * side.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> ce;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> cf;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> cg;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xj.d> ch;
    private com.google.android.libraries.navigation.internal.ajn.a_2<bf> ci;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cj;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.li.a_2> ck;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ik.a_2> cl;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jh.b> cm;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.geo.mapcore.renderer.al>> cn;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.renderer.al> co;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ri.f> cp;
    /**
     * Map binding from al.a over the module and cp; U() returns its value.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Map<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>> cq;
    /**
     * Wraps this component itself (i_2) so cH can receive it like any other binding.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<d> cr;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.g<com.google.android.libraries.navigation.internal.aij.j.a_2, com.google.android.libraries.navigation.internal.aij.j.b>> cs;
    private com.google.android.libraries.navigation.internal.ajn.a_2 ct;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.ks.a_2, com.google.android.libraries.navigation.internal.ks.b>> cu;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tu.d> cv;
    private com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.tu.d>> cw;
    private com.google.android.libraries.navigation.internal.ajn.a_2<ep> cx;
    private com.google.android.libraries.navigation.internal.ajn.a_2<bk> cy;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tr.bf> cz;
    /**
     * Context binding wrapping the appContext argument; every binding that needs a Context reads
     * this rather than b_4.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Context> j_2;
    /**
     * Wraps the tracker argument, the same object stored directly in d_3; most places pass it with
     * a cast because the field's declared type differs from what the factories take.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.d> k_2;
    /**
     * Built from the context and tracker bindings; r_2, v_2, L, ci, bC and m_2 each wrap a factory
     * over it, and V() and W() read its value directly.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<bc> l_3;
    /**
     * Built by ls.q.a over l_3 and the tracker binding; J() returns its value, f() passes it to
     * fa.e.a, and it is an input to many bindings in both groups.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<bf> m_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ob.d> n_2;
    /**
     * Built by jm.j.a from l_3 and the module binding n_2; m() returns its value.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.d> o_2;
    /**
     * Wraps the metricSession argument, the same object kept directly in f_3.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> p_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nl.b> q_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<bf> r_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lr.j> s_2;
    /**
     * Wraps the preferences argument, the same object kept directly in g_3; it is passed to more
     * factories than almost any other binding.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> t_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kd.bc> u_2;
    /**
     * Another bf binding from an ls factory over l_3 and k_2, kept under the local name
     * serviceBinding; w_2, aX, bc_2, bk_2, bl, bm, bM and the value that fills U read it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<bf> v_2;
    /**
     * Stored as jw.u.a returns it, without the ain.e.b or ain.k.a wrapper most neighbouring
     * bindings get; aF and ay_2 read it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.r> w_2;
    private com.google.android.libraries.navigation.internal.ajn.a_2<Context> x_2;
    /**
     * Delegate created empty in the first group so z_2 can wrap it before anything exists to fill
     * it; it is filled at the very end of the second group, and g() and T() read its value.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kd.ai> y_2;
    /**
     * Made by av.a over the y_2 binding; most kd factory bindings (G, H, J, Q, ai_2, av_2, aQ, aV,
     * bj, cx) are built from this field.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> z_2;
    /**
     * Self reference kept so the second group can wrap this component into cr.
     */
    private final b i_2 = this;
    /**
     * The module passed to the constructor; j(), z(), b(), T() and h() read it at call time, and
     * several factories receive it in the two groups.
     */
    private final j a;
    private final Context b_4;
    /**
     * Lifecycle argument; q() passes it to ap.a, and the second group gives it to ar.a and aq.a.
     */
    private final an c_3;
    /**
     * Tracker argument kept as given; y() returns it typed as qh.a_2, while bindings read the
     * wrapped copy k_2.
     */
    private final com.google.android.libraries.navigation.internal.qh.d d_3;
    /**
     * Configuration argument; u() returns it, and no binding in either group reads it.
     */
    private final com.google.android.libraries.navigation.internal.lo.c e_3;
    private final com.google.android.libraries.navigation.internal.nr.c f_3;
    private final com.google.android.libraries.navigation.internal.lf.d g_3;
    /**
     * Map options argument; u_() returns it unchanged.
     */
    private final com.google.android.libraries.navigation.internal.rq.l h_2;

    @Override
    public final Context i() {
        return b_4;
    }

    /**
     * Delegates to aj.a with the module rather than to this component's own Context.
     */
    @Override
    public final Resources j() {
        return aj.a(a);
    }

    /**
     * Widens the result of the private f() to the ez.a_2 interface type.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.ez.a_2 k() {
        return f();
    }

    /**
     * Each call asks fa.e.a for an instance over m_2's current value and calls h() on it before
     * handing it back, so callers of k() only ever see it after h() has run.
     */
    private final com.google.android.libraries.navigation.internal.fa.d f() {
        com.google.android.libraries.navigation.internal.fa.d session1 = com.google.android.libraries.navigation.internal.fa.e.a(m_2.a());
        // This call is what separates this path from the K binding, which uses the same factory
        // without it.
        session1.h();
        return session1;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ji.e l() {
        return I.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.jm.e m() {
        return o_2.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.jv.a_2 n() {
        return aL.a();
    }

    /**
     * Resolves the y_2 delegate and passes the value to av.a; the field z_2 uses the same factory
     * over the binding instead, and the accessors p, z, N, O, P, Q, R and S all start from this
     * result.
     */
    private final com.google.android.libraries.navigation.internal.ka.h g() {
        return av.a(y_2.a());
    }

    /**
     * Returns the value of the ad_2 delegate typed as ka.o; v() returns the same binding typed as
     * l.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.ka.o o() {
        return ad_2.a();
    }

    /**
     * Same factory class kd.x applied to the resolved g() value; no field is built from kd.x.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.ka.r p() {
        return com.google.android.libraries.navigation.internal.kd.x.a(g());
    }

    /**
     * Casts the Object from W() to kz.ab before passing it with the lifecycle to ap.a.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> q() {
        return ap.a(c_3, (com.google.android.libraries.navigation.internal.kz.ab) W());
    }

    @Override
    public final com.google.android.libraries.navigation.internal.lf.d r() {
        return g_3;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.li.a_2 s() {
        return ck.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.lk.p t() {
        return M.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.lo.c u() {
        return e_3;
    }

    /**
     * Same delegate ad_2 as o(), exposed under its l type.
     */
    @Override
    public final l v() {
        return ad_2.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.nl.b w() {
        return q_2.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.nr.c x() {
        return f_3;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.qh.a_2 y() {
        return d_3;
    }

    /**
     * Returns the value of cH, the binding made last in the second group, which takes this
     * component itself through cr.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.rk.a_2 t_() {
        return cH.a();
    }

    /**
     * Calls z.a with the resolved g() value, while the field aZ was built with z.a over the z_2
     * binding.
     */
    @Override
    public final o z() {
        return z.a(a, g());
    }

    /**
     * Returns the module's own b_4 field, not this class's b_4 Context field.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.rn.r b() {
        return a.b_4;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rq.l u_() {
        return h_2;
    }

    /**
     * Builds a new ge on every call; nothing is stored or shared between calls.
     */
    @Override
    public final ge e() {
        return new ge();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.sr.a_2 A() {
        return bY.a();
    }

    /**
     * Calls ad.a with the module and cl's value; the binding cv was built from the same ad.a
     * factory over the cl binding.
     */
    private final com.google.android.libraries.navigation.internal.tu.d h() {
        return ad.a(a, cl.a());
    }

    @Override
    public final com.google.android.libraries.geo.mapcore.renderer.al B() {
        return co.a();
    }

    /**
     * C() to H() each return one xj.d binding: C reads cd, D reads cf, E reads ch, F reads cc, G
     * reads cg and H reads ce.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.xj.d C() {
        return cd.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.xj.d D() {
        return cf.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.xj.d E() {
        return ch.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.xj.d F() {
        return cc.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.xj.d G() {
        return cg.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.xj.d H() {
        return ce.a();
    }

    /**
     * Wraps the result of h() with as.c on each call instead of reading the matching binding cw.
     */
    @Override
    public final as<com.google.android.libraries.navigation.internal.tu.d> I() {
        return as.c(h());
    }

    /**
     * J(), L() and M() return the values of three different bf bindings (m_2, ci and L); K() uses
     * none of them.
     */
    @Override
    public final bf J() {
        return m_2.a();
    }

    /**
     * Calls ls.w.a with the app context on every call rather than going through a stored binding.
     */
    @Override
    public final bf K() {
        return com.google.android.libraries.navigation.internal.ls.w.a(b_4);
    }

    @Override
    public final bf L() {
        return ci.a();
    }

    @Override
    public final bf M() {
        return L.a();
    }

    /**
     * N(), O(), P(), Q(), R() and S() each pass g() to a kd factory; aV, ai_2 and G are fields
     * made by the kd.o, kd.ad and kd.ah factories over z_2 instead.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.aev.p N() {
        return com.google.android.libraries.navigation.internal.kd.n.a(g());
    }

    @Override
    public final com.google.android.libraries.navigation.internal.aev.u O() {
        return com.google.android.libraries.navigation.internal.kd.o.a(g());
    }

    @Override
    public final cm P() {
        return com.google.android.libraries.navigation.internal.kd.ad.a(g());
    }

    @Override
    public final bw Q() {
        return com.google.android.libraries.navigation.internal.kd.v.a(g());
    }

    @Override
    public final eh R() {
        return com.google.android.libraries.navigation.internal.kd.ab.a(g());
    }

    @Override
    public final he S() {
        return com.google.android.libraries.navigation.internal.kd.ah.a(g());
    }

    /**
     * Resolves the U delegate through ain.e.a and pairs it with l_3's value in kz.ag.a; the result
     * is typed Object, so q() has to cast it.
     */
    private final Object W() {
        return com.google.android.libraries.navigation.internal.kz.ag.a(com.google.android.libraries.navigation.internal.ain.e.a(U),
                l_3.a());
    }

    /**
     * Calls aa.a with the module and the resolved y_2 value; the field aE uses the same factory
     * over the binding.
     */
    @Override
    public final Runnable T() {
        return aa.a(a, y_2.a());
    }

    @Override
    public final Map<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> U() {
        return cq.a();
    }

    /**
     * Passes l_3's value to ls.u.a on every call; no stored executor binding is read.
     */
    @Override
    public final Executor V() {
        return com.google.android.libraries.navigation.internal.ls.u.a(l_3.a());
    }

    /**
     * The final fields are assigned before either group runs, and the first group runs before the
     * second, because the second reads bindings such as aD, aX, aU and the delegates that the
     * first group assigns.
     */
    private b(j module, an lifecycle, String appName, Context appContext, as<com.google.android.libraries.navigation.internal.jw.a_2> authProvider,
            com.google.android.libraries.navigation.internal.nr.c metricSession,
            com.google.android.libraries.navigation.internal.lf.d preferences,
            com.google.android.libraries.navigation.internal.qh.d tracker,
            com.google.android.libraries.navigation.internal.lo.c config,
            cg<as<com.google.android.libraries.navigation.internal.abu.g.a_2>> supplier,
            com.google.android.libraries.navigation.internal.rq.l mapOptions) {
        // Kept as a field because several accessors read the module again at call time.
        a = module;
        this.b_4 = appContext;
        this.c_3 = lifecycle;
        this.d_3 = tracker;
        this.e_3 = config;
        this.f_3 = metricSession;
        this.g_3 = preferences;
        this.h_2 = mapOptions;
        // First group: context, tracker, metric session and preferences bindings, the ad_2
        // delegate, and most network and configuration bindings.
        a(module, appName, appContext, metricSession, preferences, tracker);
        // Second group: everything that needs authProvider or the lifecycle, plus the ain.b.a
        // calls that fill U and y_2.
        a(module, lifecycle, authProvider);
    }

    // First group of bindings; the second group depends on these.
    private final void a(j module, String appName, Context context, com.google.android.libraries.navigation.internal.nr.c metricSession,
            com.google.android.libraries.navigation.internal.lf.d preferences,
            com.google.android.libraries.navigation.internal.qh.d tracker) {
        // Every later binding that needs a Context reads j_2, so it has to be the first
        // assignment.
        j_2 = com.google.android.libraries.navigation.internal.ain.g.a(context);
        // The same object is stored in k_2 and cast to ain.d so ls.ai.a can take it as its second
        // argument.
        com.google.android.libraries.navigation.internal.ain.d trackerFactory = (com.google.android.libraries.navigation.internal.ain.d) (this.k_2 = com.google.android.libraries.navigation.internal.ain.g.a(tracker));
        // The nested assignment sets l_3 from ls.ai.a and then builds m_2 from it, so both exist
        // before any later line reads them.
        m_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.q.a(l_3 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ls.ai.a(j_2,
                trackerFactory)), (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2));
        // n_2 is the module's binding from w.a; this group only uses it to build o_2.
        com.google.android.libraries.navigation.internal.ajn.a_2 moduleBinding = n_2 = com.google.android.libraries.navigation.internal.ain.e.b(w.a(module));
        o_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jm.j.a(l_3,
                moduleBinding));
        // p_2 wraps the metric session argument and is also used here, cast, as an input to q_2.
        com.google.android.libraries.navigation.internal.ain.d metricSessionFactory = (com.google.android.libraries.navigation.internal.ain.d) (this.p_2 = com.google.android.libraries.navigation.internal.ain.g.a(metricSession));
        q_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nl.c.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2,
                metricSessionFactory));
        // r_2 and v_2 follow the same pattern as L, ci and bC: one ls factory applied to l_3 and
        // the tracker binding.
        r_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.v.a(l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2));
        // s_2 and u_2 come from factories with no inputs.
        s_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.s.a);
        t_2 = com.google.android.libraries.navigation.internal.ain.g.a(preferences);
        u_2 = com.google.android.libraries.navigation.internal.ain.e.b(be.a);
        com.google.android.libraries.navigation.internal.ajn.a_2 serviceBinding = v_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.ad.a(l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2));
        // w_2 gets the preferences, u_2, the metric session and the service binding v_2, so all
        // four must be assigned above this line.
        w_2 = com.google.android.libraries.navigation.internal.jw.u.a(t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) u_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2, serviceBinding);
        // x_2 comes from t.a over the module and context and is only read by ay_2.
        x_2 = t.a(module, j_2);
        // y_2 is created empty here and wrapped at once into z_2; the cast keeps the same object
        // as configSource for A.
        av configSource = (av) (z_2 = av.a(y_2 = new com.google.android.libraries.navigation.internal.ain.b()));
        A = com.google.android.libraries.navigation.internal.kq.a_2.a(t_2, configSource);
        // B, C and D form a chain in which each takes the previous one, so their order cannot
        // change.
        com.google.android.libraries.navigation.internal.ajn.a_2 networkStatusBinding = B = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ke.b.a);
        com.google.android.libraries.navigation.internal.ajn.a_2 connectivityBinding = C = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jl.o.a(j_2,
                networkStatusBinding));
        D = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jl.n.a(j_2,
                connectivityBinding));
        E = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.j.a);
        F = com.google.android.libraries.navigation.internal.ain.e.b(ab.a);
        // G and H come from z_2 and must exist before I, which takes both.
        G = com.google.android.libraries.navigation.internal.kd.ah.a(z_2);
        com.google.android.libraries.navigation.internal.kd.u cameraSettingsFactory = (com.google.android.libraries.navigation.internal.kd.u) (H = com.google.android.libraries.navigation.internal.kd.u.a(z_2));
        I = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ji.m.a(j_2,
                F, (com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2, G, cameraSettingsFactory,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2));
        J = com.google.android.libraries.navigation.internal.kd.s.a(z_2);
        // K is fa.e.a over the m_2 binding; it stays unresolved here, unlike f(), which resolves
        // m_2 and calls h().
        K = com.google.android.libraries.navigation.internal.fa.e.a((com.google.android.libraries.navigation.internal.ajn.a_2) m_2);
        com.google.android.libraries.navigation.internal.ajn.a_2 storeServiceBinding = L = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.ak.a(l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2));
        M = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.lk.z.a(l_3,
                storeServiceBinding, (com.google.android.libraries.navigation.internal.ajn.a_2) o_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) u_2, z_2));
        // N receives the same a_2.a value as several later fields.
        N = a_2.a;
        O = com.google.android.libraries.navigation.internal.lo.y.a(j_2);
        P = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.mz.g.a);
        Q = com.google.android.libraries.navigation.internal.kd.r.a(z_2);
        // R is le.f.a over ah.a, with no bindings from this component.
        R = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.le.f.a(ah.a));
        S = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.mz.j.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) L, m_2, M));
        T = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.ba.a(j_2));
        // U is created empty and immediately passed with l_3 to az.a to make V, long before the
        // second group fills it.
        V = az.a(U = new com.google.android.libraries.navigation.internal.ain.b(), l_3);
        // The field W is assigned here and passed to X; it is not the private method W().
        com.google.android.libraries.navigation.internal.ajn.a_2 navExecutorBinding = W = com.google.android.libraries.navigation.internal.ain.e.b(y.a(module,
                j_2));
        // X takes the tracker and W, Y takes X among its inputs, and Z takes Y, so these three
        // lines must stay in this order.
        com.google.android.libraries.navigation.internal.nm.l eventStoreFactory = (com.google.android.libraries.navigation.internal.nm.l) (X = com.google.android.libraries.navigation.internal.nm.l.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2, navExecutorBinding));
        com.google.android.libraries.navigation.internal.nm.ae startupTasksFactory = (com.google.android.libraries.navigation.internal.nm.ae) (Y = com.google.android.libraries.navigation.internal.nm.ae.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2, M, J, eventStoreFactory));
        Z = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nm.p.a((com.google.android.libraries.navigation.internal.ajn.a_2) K,
                V, (com.google.android.libraries.navigation.internal.ajn.a_2) m_2, startupTasksFactory,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2, J,
                com.google.android.libraries.navigation.internal.nm.ad.a));
        // aa_2 is built before ab_2 because ab_2 receives it, and ab_2 goes into both ao_2 and
        // aq_2.
        com.google.android.libraries.navigation.internal.ajn.a_2 eventLoggerBinding = aa_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nm.d.a((com.google.android.libraries.navigation.internal.ajn.a_2) K,
                this.p_2, J, t_2));
        ab_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nm.y.a(Z,
                eventLoggerBinding, m_2, J, t_2));
        ac_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.q.a(m_2,
                J));
        // ad_2 is created empty so af_2 can receive it two lines down; it is filled further on in
        // this group with ain.b.a.
        ad_2 = new com.google.android.libraries.navigation.internal.ain.b<>();
        // ae_2 holds a_2.a and goes into af_2 as its last argument.
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalBinding = ae_2 = a_2.a;
        af_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.x.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2,
                ac_2, J, ad_2, optionalBinding));
        // ag_2 holds a_2.a and ah_2 is built from it; aS in this group is built from ag_2 too.
        ah_2 = com.google.android.libraries.navigation.internal.cc.f.a(ag_2 = a_2.a);
        // ai_2 comes from kd.ad over z_2; aj_2, ao_2, aq_2 and cF read it.
        com.google.android.libraries.navigation.internal.kd.ad featureConfigFactory = (com.google.android.libraries.navigation.internal.kd.ad) (ai_2 = com.google.android.libraries.navigation.internal.kd.ad.a(z_2));
        aj_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kk.b.a(t_2,
                featureConfigFactory));
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalObjectBinding;
        // Read inside out: ak_2 comes from t_2, al_2 from ak_2, am_2 from al_2 together with t_2
        // and L, and an_2 from am_2; an_2 and the local optionalObjectBinding are one object.
        an_2 = optionalObjectBinding = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.e.a(am_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.f.a(al_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.b.a(ak_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.c.a(t_2)))),
                t_2, L))));
        // ao_2 takes twenty-four bindings, including af_2 and therefore, indirectly, the still
        // empty ad_2.
        ao_2 = com.google.android.libraries.navigation.internal.ain.e.b(aw.a(j_2, I,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) o_2, J,
                (com.google.android.libraries.navigation.internal.ajn.a_2) u_2, t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) K, M, this.p_2, m_2, N, O, P, Q, R, S, T,
                ab_2, (com.google.android.libraries.navigation.internal.ajn.a_2) af_2, ah_2, aj_2, ai_2, optionalObjectBinding));
        com.google.android.libraries.navigation.internal.ajn.a_2 executorBinding;
        // ap_2 is built from m_2 and is only passed to aq_2.
        ap_2 = executorBinding = com.google.android.libraries.navigation.internal.ain.e.b(bd.a((com.google.android.libraries.navigation.internal.ajn.a_2) m_2));
        // aq_2 takes the same inputs as ao_2 in the same order up to ah_2, then adds ap_2 and L
        // before aj_2, ai_2 and an_2, twenty-six in all.
        com.google.android.libraries.navigation.internal.ajn.a_2 eventLogger = aq_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.aq.a(j_2,
                I, (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) o_2, J,
                (com.google.android.libraries.navigation.internal.ajn.a_2) u_2, t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) K, M, this.p_2, m_2, N, O, P, Q, R, S, T,
                ab_2, (com.google.android.libraries.navigation.internal.ajn.a_2) af_2, ah_2, executorBinding,
                (com.google.android.libraries.navigation.internal.ajn.a_2) L, aj_2, ai_2, an_2));
        // Fills the ad_2 delegate with nk.bc.a over t_2, ao_2 and aq_2; this must run after both
        // are assigned, and it closes the loop ad_2 to af_2 to ao_2 and aq_2 and back to ad_2.
        com.google.android.libraries.navigation.internal.ain.b.a(ad_2,
                com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.bc.a(t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) ao_2, eventLogger)));
        // ar_2 is built from ad_2 after the fill, and as_2 on the next line takes it as
        // layoutBinding.
        com.google.android.libraries.navigation.internal.ajn.a_2 layoutBinding = ar_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.mz.k.a(ad_2));
        as_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.cl.e.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2, D, E, F, layoutBinding,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2, M));
        // at_2 has no inputs and is needed by ay_2, aD and bM.
        at_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.kt.ap.a);
        au = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.q.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2));
        // av_2 is made from z_2 and wrapped at once into aw_2 by kt.m; ax_2 on the next line is a
        // second binding built from av_2.
        aw_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.kt.m.a(av_2 = com.google.android.libraries.navigation.internal.kd.z.a(z_2)));
        com.google.android.libraries.navigation.internal.ajn.a_2 configSupplier = ax_2 = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.kt.o.a(av_2));
        // ay_2 needs x_2, w_2, A, as_2, at_2, E, au, aw_2, ax_2 and av_2, so it comes after all of
        // them.
        ay_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.am.a(j_2,
                x_2, w_2, A, (com.google.android.libraries.navigation.internal.ajn.a_2) as_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2, at_2, E, au, aw_2, configSupplier, av_2, t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2));
        // az_2 is af.a over the module and is combined with ay_2 to make the CronetEngine binding
        // aA.
        af engineOptionsFactory = (af) (az_2 = af.a(module));
        // aA is assigned inside the argument of jz.e.a so aB can be built from it in the same
        // statement.
        aB = com.google.android.libraries.navigation.internal.jz.e.a(this.aA = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.al.a(ay_2,
                engineOptionsFactory)), com.google.android.libraries.navigation.internal.jz.n.a);
        // aC is jz.f.a over jz.n.a, the same jz.n.a value that aB uses.
        com.google.android.libraries.navigation.internal.jz.f handlerFactory = (com.google.android.libraries.navigation.internal.jz.f) (aC = com.google.android.libraries.navigation.internal.jz.f.a(com.google.android.libraries.navigation.internal.jz.n.a));
        // aD combines aB, aC and at_2; aF, bb, bf and the later request bindings depend on it.
        aD = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.aw.a(aB,
                handlerFactory, at_2));
        // aE is aa.a over the module and the still empty y_2 binding; it goes into aF.
        aa pendingCallbacksFactory = (aa) (aE = aa.a(module, y_2));
        this.aF = r.a(w_2, aD, (com.google.android.libraries.navigation.internal.ajn.a_2) o_2, t_2, pendingCallbacksFactory);
        // aG has no inputs; aH takes it, and aM takes both aH and aG.
        com.google.android.libraries.navigation.internal.ajn.a_2 defaultsBinding = aG = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.mb.f.a);
        com.google.android.libraries.navigation.internal.ajn.a_2 settingsBinding = aH = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.mb.g.a(j_2,
                defaultsBinding));
        // aI is s.a over the context and aH and becomes environmentBinding for aX.
        this.aI = com.google.android.libraries.navigation.internal.ain.k.a(s.a(j_2, settingsBinding));
        // aJ, aK and aL are a chain: aJ from tracker, m_2 and metric session, aK from preferences
        // and aJ, aL from context, aK, m_2 and z_2.
        com.google.android.libraries.navigation.internal.ju.z clientFactory = (com.google.android.libraries.navigation.internal.ju.z) (aJ = com.google.android.libraries.navigation.internal.ju.z.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2));
        com.google.android.libraries.navigation.internal.ju.v clientWrapperFactory = (com.google.android.libraries.navigation.internal.ju.v) (aK = com.google.android.libraries.navigation.internal.ju.v.a(t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) clientFactory));
        aL = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ju.i.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) clientWrapperFactory,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2, z_2));
        aM = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.mb.j.a(aH,
                (com.google.android.libraries.navigation.internal.ajn.a_2) aG));
        aN = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.mb.l.a);
        // The app name becomes a binding so p.a can take it along with other bindings.
        aO = com.google.android.libraries.navigation.internal.ain.g.a(appName);
        aP = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.u.b.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2, z_2));
        aQ = com.google.android.libraries.navigation.internal.kd.af.a(z_2);
        aR = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kl.c.a);
        // aS is cc.d over ag_2 and goes into aU.
        aS = com.google.android.libraries.navigation.internal.cc.d.a(ag_2);
        // aT wraps kj.d over the metric session; aU takes it here and bR is made from it in the
        // second group.
        com.google.android.libraries.navigation.internal.ajn.a_2 sessionMetricsBinding = aT = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kj.d.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.p_2));
        // aU takes fifteen inputs, among them aL, aM, aH, aN, D, aO, aP, aQ, aR, av_2, aS, aj_2
        // and aT.
        this.aU = com.google.android.libraries.navigation.internal.ain.e.b(p.a(j_2, t_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) aL, aM, aH, aN, D, aO, aP, aQ, aR, av_2, aS,
                aj_2, sessionMetricsBinding));
        aV = com.google.android.libraries.navigation.internal.kd.o.a(z_2);
        // aW is u.a over context and aM; bc_2 also receives it.
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalStringBinding = aW = com.google.android.libraries.navigation.internal.ain.e.b(u.a(j_2,
                aM));
        // These locals only alias fields already assigned above, so the aX call below reads them
        // under clearer names.
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.j> handlerBinding = this.aF;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ak> environmentBinding = this.aI;
        com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> cronetEngine = this.aA;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.e> coreBinding = this.aU;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ad> statsRecorder = E;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.d> trackerProvider = this.k_2;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> metricSessionProvider = this.p_2;
        // aX takes the metric session binding twice in consecutive positions, and ends with aV,
        // v_2 and aW.
        aX = com.google.android.libraries.navigation.internal.kw.g.a(handlerBinding, environmentBinding, cronetEngine, coreBinding, statsRecorder,
                (com.google.android.libraries.navigation.internal.ajn.a_2) trackerProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) metricSessionProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) metricSessionProvider, aV,
                (com.google.android.libraries.navigation.internal.ajn.a_2) v_2, optionalStringBinding);
        // aY is kd.az over the empty y_2 binding; bb and bf take it.
        aY = com.google.android.libraries.navigation.internal.kd.az.a(y_2);
        // aZ is assigned inside the ag.a call so ba_2 can be built from it in the same statement.
        ba_2 = ag.a(module, aZ = z.a(module, z_2));
        // bb combines ky.q.a, aD, o_2, t_2, aY and ba_2 and becomes requestBinding for bc_2.
        com.google.android.libraries.navigation.internal.ajn.a_2 requestBinding = bb = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ky.e.a(com.google.android.libraries.navigation.internal.ky.q.a,
                aD, (com.google.android.libraries.navigation.internal.ajn.a_2) o_2, t_2, aY, ba_2));
        com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> engine = this.aA;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ad> recorder = E;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.d> trackerBinding = this.k_2;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> metricSessionBinding = this.p_2;
        // bc_2 passes the metric session binding twice, like aX, followed by v_2, ba_2, aW and
        // aj_2.
        bc_2 = com.google.android.libraries.navigation.internal.ky.m.a(requestBinding, engine, recorder,
                (com.google.android.libraries.navigation.internal.ajn.a_2) trackerBinding,
                (com.google.android.libraries.navigation.internal.ajn.a_2) metricSessionBinding,
                (com.google.android.libraries.navigation.internal.ajn.a_2) metricSessionBinding,
                (com.google.android.libraries.navigation.internal.ajn.a_2) v_2, ba_2, aW, aj_2);
        // bd_2 is ko.d over ko.e.a, cast to the binding type; bg reads it in the second group.
        bd_2 = com.google.android.libraries.navigation.internal.ko.d.a((com.google.android.libraries.navigation.internal.ajn.a_2) com.google.android.libraries.navigation.internal.ko.e.a);
    }

    // Second group of bindings; also completes the delegates U and y_2 created earlier.
    private final void a(j module, an lifecycle, as<com.google.android.libraries.navigation.internal.jw.a_2> authProvider) {
        // be_2 is the URL binding from ko.m over ko.j.a and is only passed to bf.
        be_2 = com.google.android.libraries.navigation.internal.ko.m.a(com.google.android.libraries.navigation.internal.ko.j.a);
        // bf is the third jz.j binding, built from aD, kq.l.a, o_2, t_2, be_2 and aY.
        com.google.android.libraries.navigation.internal.ajn.a_2 fetcherBinding = bf = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ko.h.a(aD,
                com.google.android.libraries.navigation.internal.kq.l.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) o_2, t_2, be_2, aY));
        // bg combines bd_2 from the first group with bf, aV and the metric session.
        bg = com.google.android.libraries.navigation.internal.ko.n.a(bd_2, fetcherBinding, aV,
                (com.google.android.libraries.navigation.internal.ajn.a_2) p_2);
        bh = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.an.a);
        // bi is ye.o over the context and feeds bk_2 with the server configuration bj.
        bi = com.google.android.libraries.navigation.internal.ye.o.a(j_2);
        com.google.android.libraries.navigation.internal.kd.w serverConfigFactory = (com.google.android.libraries.navigation.internal.kd.w) (bj = com.google.android.libraries.navigation.internal.kd.w.a(z_2));
        // bk_2, bl and bm each take the CronetEngine binding aA and the service binding v_2; bk_2
        // and bm also take the tracker.
        bk_2 = com.google.android.libraries.navigation.internal.ye.u.a(aA,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) v_2, bi, serverConfigFactory, j_2);
        bl = com.google.android.libraries.navigation.internal.ku.d.a(aA,
                (com.google.android.libraries.navigation.internal.ajn.a_2) v_2);
        bm = com.google.android.libraries.navigation.internal.ye.h.a(aA,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) v_2);
        // bn_2 gathers aX, bc_2, bg, bh, bk_2, bl and bm with two kq values, and is later an input
        // to the content of U.
        bn_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kw.k.a(aX,
                com.google.android.libraries.navigation.internal.kq.h.a,
                com.google.android.libraries.navigation.internal.kq.j.a, bc_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) bg, bh, bk_2, bl, bm));
        // bo_2 combines aF, kq.n.a and bb and is the first of bD's inputs.
        bo_2 = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.s.a(aF,
                com.google.android.libraries.navigation.internal.kq.n.a, bb));
        bp = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.u.a((com.google.android.libraries.navigation.internal.ajn.a_2) o_2));
        // The authProvider argument is wrapped here as bq_2 and only br reads it.
        br = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.f.a(bq_2 = com.google.android.libraries.navigation.internal.ain.g.a(authProvider)));
        bs = com.google.android.libraries.navigation.internal.kv.g.a((com.google.android.libraries.navigation.internal.ajn.a_2) o_2);
        bt = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.o.a((com.google.android.libraries.navigation.internal.ajn.a_2) k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) o_2));
        // bu and bv are both built from aU, one wrapped with ain.e.b and one not.
        bu = com.google.android.libraries.navigation.internal.kv.ak.a(aU);
        bv = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.aj.a(aU));
        bw = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.z.a((com.google.android.libraries.navigation.internal.ajn.a_2) k_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) o_2));
        bx = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.l.a((com.google.android.libraries.navigation.internal.ajn.a_2) k_2,
                t_2));
        by = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.m.a(j_2,
                C));
        // bz holds a_2.a and is assigned inside the argument so bA can be built from it at once.
        bA = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.a_2.a(bz = a_2.a));
        bB = a_2.a;
        // bC is the executor binding from ls.x over l_3 and the tracker and is bD's last input.
        com.google.android.libraries.navigation.internal.ajn.a_2 executorBinding = bC = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.x.a(l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2));
        // bD takes fourteen inputs: bo_2 through bA, the tracker, bB and bC.
        bD = com.google.android.libraries.navigation.internal.kv.ah.a(bo_2, bp, br, bs, bt, bu, bv, bw, bx, by, bA,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, bB, executorBinding);
        bE = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.an.a(j_2));
        // bF supplies WorkManager from the context; bH combines it with the error reporter bG, and
        // bI wraps bH.
        bF = com.google.android.apps.gmm.base.service.workmanager.b.a(j_2);
        com.google.android.libraries.navigation.internal.az.b errorReporterFactory = (com.google.android.libraries.navigation.internal.az.b) (bG = com.google.android.libraries.navigation.internal.az.b.a((com.google.android.libraries.navigation.internal.ajn.a_2) p_2));
        bI = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.as.a(bH = com.google.android.libraries.navigation.internal.kt.ax.a(bF,
                errorReporterFactory)));
        bJ = com.google.android.libraries.navigation.internal.ain.e.b(at.a);
        // bK, bL and bM are a chain: bK from D, bL from context, bK and tracker, bM from at_2,
        // aw_2, v_2, tracker, bJ and bL.
        com.google.android.libraries.navigation.internal.ajn.a_2 stateBinding = bK = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.av.a(D));
        com.google.android.libraries.navigation.internal.ajn.a_2 stateReceiverBinding = bL = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.ar.a(j_2,
                stateBinding, (com.google.android.libraries.navigation.internal.ajn.a_2) k_2));
        bM = com.google.android.libraries.navigation.internal.kt.ah.a(at_2, aw_2, v_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, bJ, stateReceiverBinding);
        // Fills the U delegate with kt.ai.a over bn_2, bD, bE, the metric session, tracker, t_2,
        // bI, M, v_2, D, kt.aj.a, K, bM, av_2 and ain.f.a; V, created in the first group, and W()
        // read this content through U.
        com.google.android.libraries.navigation.internal.ain.b.a(U,
                com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.ai.a(bn_2,
                bD, bE, (com.google.android.libraries.navigation.internal.ajn.a_2) p_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, t_2, bI, M, v_2, D,
                com.google.android.libraries.navigation.internal.kt.aj.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) K, bM, av_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) com.google.android.libraries.navigation.internal.ain.f.a)));
        // bN is built from U right after the fill; bT and bZ below, and ct, follow the same kz or
        // la pattern over U and l_3.
        bN = com.google.android.libraries.navigation.internal.kz.k.a(U, l_3);
        // bO is am.a over the module and goes into bP as its last input.
        am optionalStringFactory = (am) (bO = am.a(module));
        // bP uses context, preferences, aL, aM and aH from the first group; bU and the value that
        // fills y_2 take it.
        bP = bo.a(j_2, t_2, (com.google.android.libraries.navigation.internal.ajn.a_2) aL, aM, aH, optionalStringFactory);
        bQ = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kd.ba.a(j_2));
        bR = ak.a(aT);
        bS = com.google.android.libraries.navigation.internal.kd.aw.a((com.google.android.libraries.navigation.internal.ajn.a_2) o_2,
                u_2);
        bT = com.google.android.libraries.navigation.internal.kz.ac.a(U, l_3);
        // bU needs bN and bP, so it comes after both.
        bU = com.google.android.libraries.navigation.internal.kd.bk.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, bN,
                (com.google.android.libraries.navigation.internal.ajn.a_2) bP,
                (com.google.android.libraries.navigation.internal.ajn.a_2) p_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2);
        bV = x.a(module);
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalDelegateBinding;
        // bW holds a_2.a and bX wraps it through kd.ax; bX becomes optionalDelegateBinding for the
        // y_2 fill.
        bX = optionalDelegateBinding = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kd.ax.a(bW = a_2.a));
        // Fills y_2 with kd.ay over twenty-one bindings, including ad_2, bN, bT, bU and W;
        // everything built from y_2 or z_2 in both groups reads this content, so it must follow
        // every binding it takes.
        com.google.android.libraries.navigation.internal.ain.b.a(y_2,
                com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kd.ay.a(j_2,
                m_2, r_2, s_2, (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, t_2, bN,
                (com.google.android.libraries.navigation.internal.ajn.a_2) p_2, M,
                (com.google.android.libraries.navigation.internal.ajn.a_2) bP, bQ,
                (com.google.android.libraries.navigation.internal.ajn.a_2) K, bR, bS, bT,
                (com.google.android.libraries.navigation.internal.ajn.a_2) ad_2, bU, bV, W, optionalDelegateBinding, O)));
        // bY has no inputs; A() returns its value.
        bY = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.sr.d.a);
        // Read inside out: bZ from U and l_3, ca from bZ, cb from ca; cs uses cb.
        cb = com.google.android.libraries.navigation.internal.ain.k.a(ca = com.google.android.libraries.navigation.internal.kz.aq.a(bZ = com.google.android.libraries.navigation.internal.kz.an.a(U,
                l_3)));
        cc = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.i.a);
        cd = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.c.a);
        ce = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.m.a);
        cf = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.e.a);
        cg = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.k.a);
        ch = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.g.a);
        // ci is one more bf binding from an ls factory over l_3 and the tracker; L() returns its
        // value.
        ci = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.ah.a(l_3,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2));
        // cj is lg.b over the context and ck wraps it; s() returns ck's value.
        ck = com.google.android.libraries.navigation.internal.ain.e.b(cj = com.google.android.libraries.navigation.internal.lg.b.a(j_2));
        // cl is ae.a over the module and aZ; h(), cp and cv all read it.
        cl = com.google.android.libraries.navigation.internal.ain.e.b(ae.a(module, aZ));
        cm = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jh.d.a);
        // cn holds a_2.a, and co is ao.a over it; B() returns co's value.
        co = com.google.android.libraries.navigation.internal.ain.e.b(ao.a(cn = a_2.a));
        // cp is v.a over the module and cl, and cq is the map binding al.a builds from it.
        cq = com.google.android.libraries.navigation.internal.ain.k.a(al.a(module, cp = v.a(module, cl)));
        com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.af.g.a(z_2));
        // cr wraps i_2, so cH can receive this component itself.
        cr = com.google.android.libraries.navigation.internal.ain.g.a(i_2);
        // cs and cu pair the lifecycle with cb and ct respectively and are inputs of cF.
        cs = ar.a(lifecycle, cb);
        cu = aq.a(lifecycle, ct = com.google.android.libraries.navigation.internal.la.d.a(U, l_3));
        // cv uses the same ad.a factory as h(); cw wraps it through e.a and goes into cF.
        cw = e.a(cv = ad.a(module, cl));
        com.google.android.libraries.navigation.internal.kd.aa tileConfigFactory = (com.google.android.libraries.navigation.internal.kd.aa) (cx = com.google.android.libraries.navigation.internal.kd.aa.a(z_2));
        // cy combines G with the tile configuration cx; cC, cH and cF's inputs all depend on it.
        cy = com.google.android.libraries.navigation.internal.ain.e.b(bq.a(G, tileConfigFactory));
        cz = com.google.android.libraries.navigation.internal.ain.e.b(bn.a((com.google.android.libraries.navigation.internal.ajn.a_2) aL));
        cA = com.google.android.libraries.navigation.internal.tw.c.a((com.google.android.libraries.navigation.internal.ajn.a_2) m_2);
        com.google.android.libraries.navigation.internal.ajn.a_2 latLngBinding = cB = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.geo.mapcore.api.model.bd.a(aZ));
        // cC needs cy, cz, cA and cB, all assigned just above.
        cC = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.tr.bo.a(j_2,
                (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, p_2, cy, cz, cA, latLngBinding, m_2));
        cD = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.geo.mapcore.internal.store.resource.q.a(j_2));
        com.google.android.libraries.geo.mapcore.internal.store.resource.n resourceKeyFactory;
        // cE is the resource key binding from preferences, kept under the local name
        // resourceKeyFactory for cF.
        cE = resourceKeyFactory = com.google.android.libraries.geo.mapcore.internal.store.resource.n.a(t_2);
        // cF takes nineteen inputs drawn from both groups, and cG wraps it; cG is the binding the
        // last line uses.
        com.google.android.libraries.navigation.internal.ajn.a_2 iconUrlBinding = cG = com.google.android.libraries.navigation.internal.ain.e.b(cF = com.google.android.libraries.geo.mapcore.internal.store.resource.aj.a(j_2,
                cs, cu, (com.google.android.libraries.navigation.internal.ajn.a_2) k_2, I, aZ,
                (com.google.android.libraries.navigation.internal.ajn.a_2) L,
                (com.google.android.libraries.navigation.internal.ajn.a_2) m_2, cw, p_2, cC, cD, resourceKeyFactory, t_2, H, ai_2, cm));
        // cH is the final binding, taking this component through cr together with cG, cy, cz, cC,
        // cA and cB; t_() returns its value.
        cH = com.google.android.libraries.navigation.internal.ain.e.b(i.a(cr, iconUrlBinding, cy, cz, cC, cA,
                (com.google.android.libraries.navigation.internal.ajn.a_2) cB));
    }

    // Constructor for callers outside this class; the trailing argument only tells it apart from the private one.
    b(j module, an lifecycle, String appName, Context appContext, as authProvider, com.google.android.libraries.navigation.internal.nr.c metricSession,
            com.google.android.libraries.navigation.internal.lf.d preferences,
            com.google.android.libraries.navigation.internal.qh.d tracker,
            com.google.android.libraries.navigation.internal.lo.c config, cg supplier,
            com.google.android.libraries.navigation.internal.rq.l mapOptions, byte marker) {
        // Hands every argument except the marker to the private constructor unchanged.
        this(module, lifecycle, appName, appContext, authProvider, metricSession, preferences, tracker, config, supplier, mapOptions);
    }

    /**
     * Every call returns null, so callers of d() must handle a null result.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.sf.n d() {
        return null;
    }
}
