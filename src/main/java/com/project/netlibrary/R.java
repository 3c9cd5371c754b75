package com.project.netlibrary;

public final class R {
  private R() {}
}
