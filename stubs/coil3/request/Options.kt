// Stand-in for Coil 3 (coil3.request): the options of one image request.
package coil3.request

import android.content.Context

class Options(context: Context)
