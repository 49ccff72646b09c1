/**
 * Declares the module that holds the ImageSize and ProcessingImage meta objects and exports its
 * two packages. Most requirements are transitive, so modules that read this one also read those
 * libraries. The annotation silences warnings about requiring automatic modules.
 */
@SuppressWarnings({"requires-automatic", "requires-transitive-automatic"})
module com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime {
    requires transitive com.e1c.annotations;
    requires transitive auto.service.annotations;

    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;

    requires com.e1c.g5rt.xbsl.utils;
    requires transitive com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.mogen.utils;
    requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
    requires transitive com.e1c.g5rt.xbsl.engine;

    requires transitive com.e1c.g5rt.appliedobjects.api;

    requires transitive com.e1c.g5rt.appliedobjects.stream.common;
    requires transitive com.e1c.g5rt.appliedobjects.stdlib.common;
    requires transitive com.e1c.g5rt.appliedobjects.processingimage.common;

    // java.awt.image and javax.imageio, for the implementation.
    requires java.desktop;

    exports com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;
    exports com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.api;
}
