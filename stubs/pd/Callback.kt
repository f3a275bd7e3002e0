// Stand-in for the shrunk callback interface.
package pd

interface Callback
