package app.registry.ids;

/**
 * An entry handed to ResourceIds.logResource.
 */
public class ResourceEntry
{
}
