package com.ralmeria.elcazador;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
