/*
 * Declares over a hundred public constants of type j, each built by passing one integer to the j
 * constructor, and creates them all while the interface is initialized. Reading any field or
 * calling any static method here starts that initialization, which runs every initializer exactly
 * once, top to bottom in source order. Some fields take one new instance directly. Others call a
 * begin$ helper that first constructs further instances and then returns the one the field keeps.
 * The final boolean field runs one more helper whose instances are all discarded, so construction
 * ends there, and nothing in this code reads any constant back.
 */
package com.google.android.libraries.navigation.internal.abs;

/**
 * Holds only constants and static helpers, with no abstract or default methods, so implementing it
 * adds no behavior. Initializing a class that implements it does not initialize these fields; only
 * reading a field or calling a static method of k does.
 */
public interface k {
    // Each initializer builds its instances in order for their side effects; only the last one is kept.
    static final j c_ = begin$c_();

    /**
     * Builds 24 instances in the written order and returns the last, so c_ holds the one built
     * from 27618; this code stores none of the other 23. As an interface static method it is
     * implicitly public. A later call repeats all 24 constructions and returns a new object, not
     * the one stored in c_.
     */
    static j begin$c_() {
        new j(57960);
        new j(60091);
        new j(60171);
        new j(60095);
        new j(60097);
        new j(57959);
        new j(60099);
        new j(60172);
        new j(60096);
        new j(60098);
        new j(55568);
        new j(57963);
        new j(60123);
        new j(60170);
        new j(55569);
        new j(57961);
        new j(57962);
        new j(91828);
        new j(21764);
        new j(147930);
        new j(109636);
        new j(34000);
        new j(106204);
        return new j(27618);
    }

    /**
     * Assigned only after begin$c_ has returned, because interface fields are initialized in
     * source order.
     */
    static final j d_ = begin$d_();

    /**
     * Thirteen constructions. The returned instance, built from 26561, is the only one this code
     * keeps.
     */
    static j begin$d_() {
        new j(33769);
        new j(33766);
        new j(33767);
        new j(33768);
        new j(32117);
        new j(32116);
        new j(41659);
        new j(25149);
        new j(25160);
        new j(145515);
        new j(73746);
        new j(73747);
        return new j(26561);
    }

    static final j e_ = begin$e_();

    /**
     * The longest helper, with 215 constructions run as one step of initialization. If any
     * constructor throws, the remaining lines and every later field are skipped. The JVM reports
     * the failure as an ExceptionInInitializerError, and later uses of k fail with
     * NoClassDefFoundError instead of retrying.
     */
    static j begin$e_() {
        new j(121887);
        new j(17710);
        new j(31389);
        new j(31388);
        new j(50721);
        new j(61855);
        new j(89305);
        new j(69660);
        new j(82594);
        new j(82595);
        new j(52286);
        new j(113909);
        new j(149387);
        new j(24968);
        new j(17844);
        new j(17845);
        new j(122954);
        new j(131655);
        new j(33613);
        new j(22986);
        new j(26307);
        new j(26306);
        new j(87009);
        new j(22458);
        new j(22457);
        new j(27113);
        new j(27112);
        new j(134597);
        new j(18651);
        new j(18652);
        new j(11740);
        new j(11741);
        new j(19180);
        new j(18658);
        new j(18657);
        new j(18655);
        new j(18656);
        new j(19178);
        new j(18660);
        new j(19176);
        new j(19177);
        new j(18659);
        new j(18654);
        new j(18653);
        new j(21672);
        new j(19179);
        new j(20196);
        new j(20197);
        new j(20569);
        new j(20568);
        new j(20571);
        new j(20570);
        new j(105263);
        new j(105264);
        new j(26305);
        new j(26304);
        new j(106152);
        new j(106153);
        new j(106154);
        new j(106155);
        new j(14125);
        new j(87045);
        new j(87044);
        new j(139599);
        new j(166043);
        new j(165739);
        new j(165740);
        new j(165743);
        new j(165741);
        new j(165742);
        new j(167065);
        new j(165738);
        new j(165737);
        new j(165744);
        new j(167528);
        new j(163257);
        new j(163258);
        new j(163259);
        new j(163256);
        new j(167571);
        new j(167572);
        new j(167862);
        new j(171517);
        new j(167655);
        new j(167656);
        new j(165913);
        new j(165471);
        new j(165470);
        new j(135731);
        new j(116952);
        new j(116174);
        new j(25173);
        new j(38028);
        new j(27880);
        new j(53820);
        new j(51402);
        new j(51403);
        new j(37359);
        new j(37360);
        new j(44066);
        new j(26906);
        new j(26901);
        new j(108942);
        new j(26903);
        new j(26908);
        new j(33591);
        new j(81600);
        new j(36044);
        new j(18484);
        new j(21521);
        new j(13222);
        new j(26905);
        new j(26900);
        new j(12612);
        new j(12608);
        new j(12607);
        new j(39243);
        new j(61135);
        new j(26960);
        new j(26907);
        new j(26904);
        new j(43976);
        new j(23873);
        new j(12604);
        new j(19188);
        new j(12606);
        new j(35102);
        new j(12613);
        new j(13493);
        new j(25675);
        new j(13248);
        new j(12603);
        new j(44600);
        new j(12605);
        new j(26902);
        new j(81623);
        new j(24880);
        new j(159438);
        new j(66200);
        new j(92330);
        new j(63533);
        new j(15078);
        new j(21746);
        new j(24467);
        new j(27287);
        new j(27288);
        new j(27257);
        new j(27258);
        new j(80765);
        new j(80766);
        new j(81407);
        new j(80555);
        new j(80556);
        new j(80554);
        new j(4804);
        new j(4712);
        new j(4805);
        new j(4790);
        new j(6090);
        new j(6092);
        new j(6091);
        new j(6089);
        new j(4711);
        new j(10429);
        new j(12251);
        new j(27626);
        new j(106383);
        new j(145196);
        new j(23754);
        new j(23753);
        new j(23752);
        new j(125193);
        new j(26173);
        new j(26172);
        new j(44858);
        new j(31117);
        new j(32918);
        new j(26171);
        new j(26174);
        new j(46064);
        new j(27533);
        new j(20081);
        new j(63360);
        new j(31118);
        new j(23751);
        new j(42535);
        new j(134814);
        new j(30541);
        new j(23755);
        new j(23756);
        new j(56630);
        new j(22983);
        new j(22984);
        new j(23935);
        new j(30542);
        new j(92757);
        new j(92758);
        new j(86632);
        new j(86633);
        new j(10431);
        new j(53564);
        new j(41268);
        new j(42271);
        new j(42272);
        new j(46110);
        new j(42273);
        new j(46089);
        new j(59725);
        new j(49297);
        new j(49298);
        new j(49299);
        new j(49295);
        new j(49296);
        new j(11168);
        return new j(47289);
    }

    /**
     * From here most fields take a single instance directly, with no extra constructions before
     * them. Moving one of these lines moves its construction by the same amount relative to the
     * helpers.
     */
    static final j f_ = new j(47294);
    static final j g_ = begin$g_();

    /**
     * Trace: j(50570) is built first, then j(47295), and only the second is returned and stored in
     * g_.
     */
    static j begin$g_() {
        new j(50570);
        return new j(47295);
    }

    static final j h_ = new j(47296);
    static final j i_ = new j(20599);
    static final j j_ = new j(20600);
    static final j k_ = new j(20601);
    static final j l_ = new j(47290);
    static final j m_ = new j(47291);
    static final j n_ = begin$n_();

    /**
     * Three extra instances come before the returned one, so n_ holds the fourth instance built
     * here, the one from 47335.
     */
    static j begin$n_() {
        new j(50569);
        new j(50568);
        new j(50571);
        return new j(47335);
    }

    static final j o_ = new j(47297);
    static final j p_ = new j(47298);
    static final j q_ = new j(47299);
    static final j r_ = new j(47300);
    static final j s_ = new j(47301);
    static final j t_ = new j(47302);
    static final j u_ = new j(47303);
    static final j v_ = new j(47304);
    static final j w_ = new j(88955);
    static final j x_ = new j(88957);
    /**
     * The nine fields y_ through G_ take arguments that are not in ascending order. Which instance
     * a field holds depends on the argument written beside it, not on its position in the run.
     */
    static final j y_ = new j(167292);
    static final j z_ = new j(167286);
    static final j A_ = new j(167291);
    static final j B_ = new j(167289);
    static final j C_ = new j(167288);
    static final j D_ = new j(167293);
    static final j E_ = new j(167287);
    static final j F_ = new j(167290);
    static final j G_ = new j(167294);
    static final j H_ = new j(47305);
    static final j I_ = new j(47306);
    static final j J_ = new j(47307);
    /**
     * J and J_ are separate fields because identifiers are case-sensitive and the underscore is
     * part of the name. Using one in place of the other still compiles but selects a different
     * instance.
     */
    static final j J = new j(47308);
    static final j K = new j(47309);
    static final j L = new j(47310);
    static final j M = new j(47311);
    static final j N = new j(47312);
    static final j O = new j(47313);
    static final j P = new j(47314);
    static final j Q = new j(47315);
    static final j R = new j(88956);
    static final j S = new j(88958);
    static final j T = new j(47316);
    static final j U = new j(47317);
    static final j V = new j(47318);
    static final j W = new j(47339);
    static final j X = new j(47319);
    static final j Y = new j(72597);
    static final j Z = new j(72350);
    static final j aa = new j(121350);
    static final j ab = new j(47320);
    static final j ac = new j(47321);
    static final j ad = new j(47322);
    static final j ae = new j(80248);
    static final j af = new j(47323);
    static final j ag = new j(80244);
    static final j ah = new j(80245);
    static final j ai = new j(47324);
    static final j aj = new j(47325);
    static final j ak = new j(47326);
    static final j al = new j(133081);
    static final j am = new j(77447);
    static final j an = new j(108656);
    static final j ao = new j(47288);
    static final j ap = new j(47273);
    static final j aq = new j(47281);
    static final j ar = new j(47272);
    static final j as = new j(47283);
    static final j at = new j(47285);
    static final j au = begin$au();

    /**
     * Follows the helper pattern above. au keeps the fourth instance, built from 47284, and the
     * three before it are not stored.
     */
    static j begin$au() {
        new j(59552);
        new j(50564);
        new j(50566);
        return new j(47284);
    }

    static final j av = new j(47287);
    static final j aw = new j(47286);
    static final j ax = begin$ax();

    /**
     * Two discarded constructions, then ax keeps the third instance, built from 47282.
     */
    static j begin$ax() {
        new j(50563);
        new j(50565);
        return new j(47282);
    }

    static final j ay = new j(47275);
    static final j az = new j(108657);
    static final j aA = new j(47278);
    static final j aB = begin$aB();

    /**
     * aB, aF and aH each use a two-step helper: one instance that is not stored, then the one
     * returned to the field.
     */
    static j begin$aB() {
        new j(50573);
        return new j(47276);
    }

    static final j aC = new j(47277);
    static final j aD = new j(20603);
    static final j aE = new j(113449);
    static final j aF = begin$aF();

    static j begin$aF() {
        new j(69562);
        return new j(47280);
    }

    static final j aG = new j(47279);
    static final j aH = begin$aH();

    static j begin$aH() {
        new j(50567);
        return new j(20602);
    }

    static final j aI = new j(123838);
    static final j aJ = new j(80249);
    static final j aK = new j(101962);
    static final j aL = new j(113448);
    static final j aM = begin$aM();

    /**
     * aM keeps the third instance, built from 47271, after two that are not stored.
     */
    static j begin$aM() {
        new j(50574);
        new j(50572);
        return new j(47271);
    }

    static final j aN = new j(47274);
    static final j aO = new j(46824);
    static final j aP = new j(47292);
    static final j aQ = new j(73774);
    static final j aR = new j(47293);
    static final j aS = new j(47327);
    static final j aT = new j(47328);
    static final j aU = new j(47329);
    static final j aV = new j(47330);
    static final j aW = new j(47331);
    static final j aX = new j(47332);
    static final j aY = new j(47333);
    static final j aZ = new j(47334);
    static final j ba = new j(47336);
    static final j bb = new j(37384);
    static final j bc = new j(37383);
    static final j bd = begin$bd();

    /**
     * Twenty-three constructions; bd keeps only the last, built from 9747. Every instance here is
     * created after all the directly assigned fields above.
     */
    static j begin$bd() {
        new j(146022);
        new j(16698);
        new j(11021);
        new j(34909);
        new j(11167);
        new j(9837);
        new j(127964);
        new j(116150);
        new j(116148);
        new j(124036);
        new j(130881);
        new j(161855);
        new j(161856);
        new j(161857);
        new j(19750);
        new j(101992);
        new j(20089);
        new j(19753);
        new j(25962);
        new j(20092);
        new j(116144);
        new j(35304);
        return new j(9747);
    }

    static final j be = begin$be();

    /**
     * One hundred forty-seven constructions, all run after begin$bd has finished; be keeps only
     * the final instance, built from 46458.
     */
    static j begin$be() {
        new j(12845);
        new j(42424);
        new j(33925);
        new j(137464);
        new j(23734);
        new j(138354);
        new j(48692);
        new j(44012);
        new j(48693);
        new j(48691);
        new j(35944);
        new j(48694);
        new j(23489);
        new j(44011);
        new j(36682);
        new j(38326);
        new j(28475);
        new j(22837);
        new j(22838);
        new j(32253);
        new j(28474);
        new j(47182);
        new j(22839);
        new j(22840);
        new j(19751);
        new j(25961);
        new j(20090);
        new j(12920);
        new j(12493);
        new j(106283);
        new j(106500);
        new j(55150);
        new j(6409);
        new j(6408);
        new j(6542);
        new j(6535);
        new j(33763);
        new j(34852);
        new j(121080);
        new j(6534);
        new j(6538);
        new j(61701);
        new j(32025);
        new j(6536);
        new j(6537);
        new j(45540);
        new j(37751);
        new j(45539);
        new j(45538);
        new j(45541);
        new j(45542);
        new j(12819);
        new j(5309);
        new j(106384);
        new j(142898);
        new j(33987);
        new j(14417);
        new j(25070);
        new j(14414);
        new j(14415);
        new j(14418);
        new j(14416);
        new j(18404);
        new j(33809);
        new j(34278);
        new j(22312);
        new j(21916);
        new j(47127);
        new j(7109);
        new j(7337);
        new j(168286);
        new j(10555);
        new j(11562);
        new j(4710);
        new j(49265);
        new j(10142);
        new j(10112);
        new j(9937);
        new j(53872);
        new j(30796);
        new j(8899);
        new j(14919);
        new j(14920);
        new j(60107);
        new j(44148);
        new j(20393);
        new j(7804);
        new j(78292);
        new j(17409);
        new j(27947);
        new j(27006);
        new j(30649);
        new j(27007);
        new j(27008);
        new j(27009);
        new j(21846);
        new j(47126);
        new j(31661);
        new j(11328);
        new j(9925);
        new j(8304);
        new j(6989);
        new j(13602);
        new j(16547);
        new j(49437);
        new j(5462);
        new j(115725);
        new j(13452);
        new j(32550);
        new j(11330);
        new j(18337);
        new j(88705);
        new j(89997);
        new j(18338);
        new j(36027);
        new j(49301);
        new j(30552);
        new j(41349);
        new j(20392);
        new j(20944);
        new j(20943);
        new j(36822);
        new j(20945);
        new j(54946);
        new j(135025);
        new j(147960);
        new j(143886);
        new j(133456);
        new j(148663);
        new j(93632);
        new j(118286);
        new j(107137);
        new j(167603);
        new j(157119);
        new j(157118);
        new j(155495);
        new j(157328);
        new j(19752);
        new j(24293);
        new j(20091);
        new j(37962);
        new j(37964);
        new j(37963);
        new j(125254);
        new j(158642);
        new j(27271);
        return new j(46458);
    }

    /**
     * The last initializer, so every j above already exists when it starts. Its stored value is
     * always true. No code here reads it; its initializer is what makes begin$() run during
     * initialization.
     */
    static final boolean begin$ = begin$();

    /**
     * Unlike the other helpers, it returns the constant true instead of a j. As a result, none of
     * the twelve instances built here is stored in any field.
     */
    static boolean begin$() {
        new j(61972);
        new j(26811);
        new j(119835);
        new j(119837);
        new j(26810);
        new j(119836);
        new j(29031);
        new j(29526);
        new j(29032);
        new j(29033);
        new j(29035);
        new j(29034);
        return true;
    }
}
