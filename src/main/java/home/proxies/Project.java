/*
 * Wraps a Home.Project object as a typed proxy with an integer project_id and a string
 * project_name. It follows the same pattern as the other home proxies: a checking protected
 * constructor, factory methods that all go through it, and accessors that either take an explicit
 * context or use the one stored at construction.
 */
package home.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

public class Project implements IEntityProxy {
    private final IMendixObject projectMendixObject;
    private final IContext context;
    public static final String entityName = "Home.Project";

    /**
     * Throws IllegalArgumentException for null or for an object that is not a Home.Project or a
     * subtype, so the names in MemberNames apply to every wrapped object.
     */
    protected Project(IContext context, IMendixObject projectMendixObject) {
        if (projectMendixObject == null) {
            throw new IllegalArgumentException("The given object cannot be null.");
        } else if (!Core.isSubClassOf(entityName, projectMendixObject.getType())) {
            throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));
        } else {
            this.projectMendixObject = projectMendixObject;
            this.context = context;
        }
    }

    public Project(IContext context) {
        this(context, Core.instantiate(context, entityName));
    }

    public static Project initialize(IContext context, IMendixObject mendixObject) {
        return new Project(context, mendixObject);
    }

    public static Project load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException {
        return initialize(context, Core.retrieveId(context, mendixIdentifier));
    }

    public static List<Project> load(IContext context, String xpathConstraint) throws CoreException {
        // The constraint is appended verbatim: "[project_name = 'X']" becomes
        // //Home.Project[project_name = 'X'], and an empty constraint returns every Project.
        return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xpathConstraint)).execute(context).stream().map((obj) -> initialize(context, obj)).collect(Collectors.toList());
    }

    public final Integer getproject_id() {
        return this.getproject_id(getContext());
    }

    public final Integer getproject_id(IContext context) {
        // project_id is an ordinary attribute, separate from the runtime identifier returned by
        // getMendixObject().getId().
        return (Integer)this.getMendixObject().getValue(context, MemberNames.project_id.toString());
    }

    public final void setproject_id(Integer project_id) {
        this.setproject_id(getContext(), project_id);
    }

    public final void setproject_id(IContext context, Integer project_id) {
        // Only the wrapped object changes; nothing in this class commits it.
        this.getMendixObject().setValue(context, MemberNames.project_id.toString(), project_id);
    }

    public final String getproject_name() {
        return this.getproject_name(getContext());
    }

    public final String getproject_name(IContext context) {
        return (String)this.getMendixObject().getValue(context, MemberNames.project_name.toString());
    }

    public final void setproject_name(String project_name) {
        this.setproject_name(getContext(), project_name);
    }

    public final void setproject_name(IContext context, String project_name) {
        this.getMendixObject().setValue(context, MemberNames.project_name.toString(), project_name);
    }

    public final IMendixObject getMendixObject() {
        return this.projectMendixObject;
    }

    public final IContext getContext() {
        return this.context;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null && this.getClass().equals(obj.getClass())) {
            Project that = (Project)obj;
            return this.getMendixObject().equals(that.getMendixObject());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.getMendixObject().hashCode();
    }

    public static String getType() {
        return entityName;
    }

    public static enum MemberNames {
        project_id("project_id"),
        project_name("project_name");

        private final String metaName;

        private MemberNames(String s) {
            this.metaName = s;
        }

        @Override
        public String toString() {
            return this.metaName;
        }
    }
}
