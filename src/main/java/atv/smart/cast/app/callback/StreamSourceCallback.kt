package atv.smart.cast.app.callback

import app.media.callback.AudioPageController

/**
 * The name ATVMainActivity and the mirror screen give the host contract; its methods are
 * AudioPageController's, the name the other screens cast their host to.
 */
interface StreamSourceCallback : AudioPageController
