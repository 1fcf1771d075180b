package cn.zenbedex.android.core.model;

public abstract class uVvVVvUVU {

    public abstract String uUVUVVvVvvUv();
}
