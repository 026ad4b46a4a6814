package com.google.android.libraries.geo.mapcore.renderer;

public final class c {
    // Vertex shader: blends two vertex keyframes by d and lights the result with two directional lights.
    public final String a = "precision highp float;uniform mat4 a,b;uniform vec3 c[2];uniform float d;attribute vec4 e;attribute vec4 f;attribute vec4 g;attribute vec4 h;varying vec4 i;varying vec2 j;void main(){vec3 k,m,n,p,q,r;k=e.xyz;vec2 l,o,s;l=vec2(e.w,f.x);m=f.yzw;n=g.xyz;o=vec2(g.w,h.x);p=h.yzw;q=mix(k,n,d);r=normalize(mix(m,p,d));s=mix(l,o,d);gl_Position=b*a*vec4(q,1);float t=.3125;t+=clamp(dot(c[0],r),0.,1.)*.75;t+=clamp(dot(c[1],r),0.,1.)*.75;i=vec4(vec3(t),1);j=vec2(s.x,1.-s.y);}";
    // Fragment shader: modulates the texture sample by the lit vertex color.
    public final String b = "precision mediump float;uniform sampler2D k;varying vec4 i;varying vec2 j;void main(){vec4 l=texture2D(k,j);gl_FragColor=l*i;}";
    /**
     * Fields c and d are created with the holder, so both exist as long as the two shader sources
     * do.
     */
    public final e c = new e();
    public final f d = new f();
}
