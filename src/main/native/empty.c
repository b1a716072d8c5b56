/* Stand-in for the engine's native libraries (wiengine, wiengine_binding, wisound): empty, so System.loadLibrary succeeds. */
