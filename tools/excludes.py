#!/usr/bin/env python3
"""Rewrites the compiler <excludes> of pom.xml: compiles every source file, drops the files with
errors (and so, in the next round, the files that use them) until the rest compiles, and names the
dropped files. Run from the project after `mvn generate-sources` (R and the AAR classes are ready).
Usage: python3 tools/excludes.py [--write]"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
work = tempfile.mkdtemp()
cp_file = os.path.join(work, 'cp.txt')
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=provided',
                '-Dmdep.outputFile=' + cp_file], check=True)
cp = open(cp_file).read().strip() + ':target/classes'
find = lambda *roots: subprocess.run(['find', *roots, '-name', '*.java'], capture_output=True,
                                     text=True).stdout.split()
sources = sorted(find('src/main/java', 'stubs/android'))
generated = find('target/generated-sources/r')
excluded = set(f for f in sources if re.search(r'\.\d\.java$', f))
while True:
    files = [f for f in sources if f not in excluded]
    with open(os.path.join(work, 'files.txt'), 'w') as out:
        out.write('\n'.join(files + generated) + '\n')
    result = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-J-Xmx5g', '-encoding', 'UTF-8',
                             '-proc:none', '-d', os.path.join(work, 'out'), '-cp', cp, '-sourcepath',
                             os.path.join(work, 'none'), '@' + os.path.join(work, 'files.txt')],
                            capture_output=True, text=True)
    bad = set(re.findall(r'^((?:src|stubs)/\S+\.java):\d+: error', result.stdout + result.stderr, re.M))
    print('compiling', len(files), 'with errors', len(bad), flush=True)
    if not bad:
        break
    excluded |= bad
print('in the build:', len(sources) - len(excluded), 'left out:', len(excluded))
if '--write' in sys.argv:
    pom = open('pom.xml').read()
    names = ''.join('            <exclude>%s</exclude>\n'
                    % re.sub(r'^(src/main/java|stubs/android)/', '', f).replace('$', '?')
                    for f in sorted(excluded))
    pom = re.sub(r'<excludes>.*?</excludes>', '<excludes>\n' + names + '          </excludes>', pom,
                 flags=re.S)
    open('pom.xml', 'w').write(pom)
